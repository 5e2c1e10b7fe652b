/*
 * Click handler for a credential card. It clears the shared watcher's error, then either runs the
 * save path for cards in install mode or sets a watcher's state flow to Idle.
 */
package app.ui2;

import app.chat.ReplyState;
import app.chat.ReplyWatcher;
import app.model.CredentialCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstallActionCallback implements Function0 {
    public final CredentialCard $folder;
    public final Function2 $onResult;
    public final ReplyWatcher $state;
    public final boolean $enabled;
    public final ReplyWatcher $status$delegate;
    public final ReplyWatcher $progress$delegate;
    public final ReplyWatcher $error$delegate;

    public InstallActionCallback(CredentialCard credentialCard, ReplyWatcher replyWatcher, boolean bl, ReplyWatcher replyWatcher2, Function2 function2, ReplyWatcher replyWatcher3, ReplyWatcher replyWatcher4) {
        this.$folder = credentialCard;
        this.$state = replyWatcher;
        this.$enabled = bl;
        this.$status$delegate = replyWatcher2;
        this.$onResult = function2;
        this.$progress$delegate = replyWatcher3;
        this.$error$delegate = replyWatcher4;
    }

    @Override
    public final Object invoke() {
        // The error is cleared before either branch runs, so an earlier error does not remain
        // after a click.
        this.$state.setError(null);
        CredentialCard credentialCard = this.$folder;
        // The mode comparison is exact. Any other value, including a differently cased one, takes
        // the reset branch.
        if (credentialCard.mode.equals("install")) {
            // The save path receives the enabled flag, the status and progress watchers, the
            // result callback and the card.
            ChatComponents.saveUnblankedInputs(this.$enabled, this.$status$delegate, this.$onResult, credentialCard, this.$progress$delegate);
        } else {
            this.$error$delegate.stateFlow.setValue(ReplyState.Idle);
        }
        return Unit.INSTANCE;
    }
}
