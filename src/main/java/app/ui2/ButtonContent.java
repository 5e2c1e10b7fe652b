package app.ui2;

/**
 * Mode 0 and any value other than 1 draw a button with a cached click. Mode 1 delegates to the
 * function held in stateHolder.
 */
public final class ButtonContent implements z2.Function2 {
    public final int mode;
    public final O.MutableState stateHolder;

    public ButtonContent(O.MutableState stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0: {
                O.q_2 composer = (O.q_2) o;
                // The body is skipped only when the two low bits equal 2 and C() is true. For
                // example, 2 can skip, while 3 always draws.
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    composer.X(1880344056);
                    O.MutableState stateHolder = this.stateHolder;
                    // Unlike SettingsSectionContent, the click is rebuilt whenever f reports that
                    // stateHolder changed, so it never captures a stale holder.
                    boolean stateChanged = composer.f(stateHolder);
                    Object remembered = composer.N();
                    if (stateChanged || remembered == O.m_2.a) {
                        remembered = new StateActions(stateHolder, 18);
                        composer.h0(remembered);
                    }
                    z2.Function0 onClick = (z2.Function0) remembered;
                    composer.q(false);
                    K.n0_2.i(onClick, null, false, null, null, null, null, null, ComposableSingletons.lambda3, composer, 805306368, 510);
                }
                return m2.Unit.a;
            }
            case 1: {
                O.q_2 composer2 = (O.q_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.R();
                } else {
                    ((z2.Function3) this.stateHolder.getValue()).invoke(app.chat.Screen.LIST, composer2, 6);
                }
                return m2.Unit.a;
            }
            default: {
                O.q_2 composer3 = (O.q_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.R();
                } else {
                    composer3.X(499533616);
                    O.MutableState stateHolder2 = this.stateHolder;
                    boolean stateChanged2 = composer3.f(stateHolder2);
                    Object remembered2 = composer3.N();
                    if (stateChanged2 || remembered2 == O.m_2.a) {
                        remembered2 = new RoutineListItem(stateHolder2, 15);
                        composer3.h0(remembered2);
                    }
                    z2.Function0 onClick2 = (z2.Function0) remembered2;
                    composer3.q(false);
                    K.n0_2.i(onClick2, null, false, null, null, null, null, null, ActionLabelLambdas.lambda5, composer3, 805306368, 510);
                }
                return m2.Unit.a;
            }
        }
    }
}
