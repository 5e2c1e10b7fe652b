package app.ui2;

/**
 * Coroutine that closes the dialog unless the invite dialog is meant to stay open.
 */
public final class ResetFlagCoroutine extends s2.SuspendLambda implements z2.Function2 {
    public final boolean $openInviteDialog;
    public final O.c0_2 $openDialog$delegate;

    public ResetFlagCoroutine(boolean openInviteDialog, O.c0_2 openDialog, q2.Continuation continuation) {
        this.$openInviteDialog = openInviteDialog;
        this.$openDialog$delegate = openDialog;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetFlagCoroutine)this.create(((L2.CoroutineScope)scope), ((q2.Continuation)continuation))).invokeSuspend(m2.Unit.a);
    }

    @Override
    public final q2.Continuation create(Object value, q2.Continuation continuation) {
        return new ResetFlagCoroutine(this.$openInviteDialog, this.$openDialog$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m2.ResultKt.e(result);
        // When openInviteDialog is true, the open flag is left as it is.
        if(!this.$openInviteDialog) {
            this.$openDialog$delegate.setValue(Boolean.FALSE);
        }
        return m2.Unit.a;
    }
}
