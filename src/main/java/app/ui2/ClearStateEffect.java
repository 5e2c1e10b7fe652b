package app.ui2;

import app.model.RoutineRowState;

/**
 * Resets the row's selection, visibility and busy state once its source is null.
 */
public final class ClearStateEffect extends s2.i_2 implements z2.e_2 {
    public final RoutineRowState source;
    public final O.c0_2 selectedState;
    public final O.c0_2 visibleState;
    public final O.c0_2 busyState;

    public ClearStateEffect(RoutineRowState routineRowState, O.c0_2 mutableState, O.c0_2 mutableState2, O.c0_2 mutableState3, q2.d_2 continuation) {
        this.source = routineRowState;
        this.selectedState = mutableState;
        this.visibleState = mutableState2;
        this.busyState = mutableState3;
        super(2, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ClearStateEffect clearStateEffect = (ClearStateEffect) k((L2.w_2) obj, (q2.d_2) obj2);
        m2.z_2 unit = m2.z_2.a;
        clearStateEffect.m(unit);
        return unit;
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        return new ClearStateEffect(this.source, this.selectedState, this.visibleState, this.busyState, continuation);
    }

    /**
     * A non-null source leaves all three states alone; otherwise the selection becomes null and
     * both flags false.
     */
    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        if (this.source == null) {
            this.selectedState.setValue(null);
            ChatActions.setFlag(this.visibleState, false);
            this.busyState.setValue(Boolean.FALSE);
        }
        return m2.z_2.a;
    }
}
