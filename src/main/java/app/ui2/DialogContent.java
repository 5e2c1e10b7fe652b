package app.ui2;

/**
 * Re-invokes UpdateScreens.updateDialog with the captured state and callbacks.
 */
public final class DialogContent implements z2.Function2 {
    public final u.v_2 viewState;
    public final app.chat.UpdateState resources;
    public final z2.Function0 onBack;
    public final z2.Function0 onSave;
    public final z2.Function0 onCancel;
    public final z2.Function0 onFirst;
    public final z2.Function0 onSecond;
    public final int flags;

    public DialogContent(u.v_2 viewState, app.chat.UpdateState resources, z2.Function0 onBack, z2.Function0 onSave, z2.Function0 onCancel, z2.Function0 onFirst, z2.Function0 onSecond, int flags) {
        this.viewState = viewState;
        this.resources = resources;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        O.q_2 composer = (O.q_2) o;
        ((Integer) o2).getClass();
        // Bit 1 is always set before d0, for example flags 4 becomes d0(5).
        int updatedFlags = O.d_2.d0(1 | this.flags);
        z2.Function0 onFirst = this.onFirst;
        z2.Function0 onSecond = this.onSecond;
        UpdateScreens.updateDialog(this.viewState, this.resources, this.onBack, this.onSave, this.onCancel, onFirst, onSecond, composer, updatedFlags);
        return m2.Unit.a;
    }
}
