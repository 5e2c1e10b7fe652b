/*
 * Coroutine body that closes a dialog unless an invite dialog is meant to be open. When
 * openInviteDialog is false it sets the shared dialog state to false; otherwise it leaves that
 * state untouched.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $openInviteDialog;
    public final MutableState $openDialog$delegate;

    public ResetFlagCoroutine(boolean openInviteDialog, MutableState openDialog, Continuation continuation) {
        super(2, continuation);
        this.$openInviteDialog = openInviteDialog;
        this.$openDialog$delegate = openDialog;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance through create and runs it at once, with Unit as the
        // resume value.
        return ((ResetFlagCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFlagCoroutine(this.$openInviteDialog, this.$openDialog$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so the body finishes in one pass. A failed result is
        // rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        if(!this.$openInviteDialog) {
            this.$openDialog$delegate.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
