/*
 * Zero-argument supplier that reads one piece of chat state from its owning view model, chosen by
 * kind. Kind 0 reads a preference flag, kinds 1 and 3 read the token store's current value, kind 2
 * builds an update identity from account and device, kind 4 reports whether the connection is
 * ONLINE, and every other kind reports the opposite. currentAccountId reuses kind 2 on the same
 * owner to get the account id alone.
 */
package app.chat;

import app.model.ConnectionState;
import app.model.UpdateIdentity;
import app.model.UserProfile;

import com.zallanor.edaclaw.android.EdaClawApp;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatStateSupplier implements Function0 {
    public final int kind;
    public final ChatViewModel owner;

    public ChatStateSupplier(ChatViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The account that cached attachment data belongs to: the id kind 2 puts in the update
     * identity, or null when that id is empty (signed out or not ONLINE).
     */
    public final String currentAccountId() {
        // A fresh kind 2 supplier is built instead of calling this.invoke, so the answer is the
        // same whatever kind this instance was made with.
        String accountId = ((UpdateIdentity) new ChatStateSupplier(this.owner, 2).invoke()).accountId;
        // Kind 2 marks "no account" with an empty string; this turns it back into null for
        // callers.
        if (accountId.length() == 0) {
            return null;
        }
        return accountId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads false when the preference has never been written.
                return Boolean.valueOf(this.owner.prefs.getBoolean("disable_same_key_resend", false));
            case 1:
                return (String) this.owner.app.getTokenStore().state;
            case 2:
                ChatViewModel owner = this.owner;
                // The state is read once, so the user and the connection checked below come from
                // the same snapshot.
                ChatUiState currentState = (ChatUiState) owner.controller.stateHolder.getValue();
                UserProfile user = currentState.user;
                String accountId = null;
                EdaClawApp app = owner.app;
                // A user counts only with a non-null token and an ONLINE connection. For example,
                // a user with a token but a connection that is not ONLINE gives a null id, which
                // becomes "" below.
                if (user != null) {
                    if ((String) app.getTokenStore().state == null) {
                        user = null;
                    } else if (currentState.connection != ConnectionState.ONLINE) {
                        user = null;
                    }
                    if (user != null) {
                        accountId = user.id;
                    }
                }
                // UpdateIdentity therefore always gets a non-null account id, and the device id is
                // included in every case.
                if (accountId == null) {
                    accountId = "";
                }
                return new UpdateIdentity(accountId, app.deviceId());
            case 3:
                return (String) this.owner.app.getTokenStore().state;
            case 4:
                return Boolean.valueOf(((ChatUiState) this.owner.controller.stateHolder.getValue()).connection == ConnectionState.ONLINE);
            default:
                // Negative kinds and kinds 5 and above all land here.
                return Boolean.valueOf(((ChatUiState) this.owner.controller.stateHolder.getValue()).connection != ConnectionState.ONLINE);
        }
    }
}
