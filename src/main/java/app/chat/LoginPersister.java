/*
 * Runs one of three callbacks, chosen by kind, over three captured strings. Kind 0 writes a
 * remembered login into a SharedPreferences editor. The other kinds set a semantics content
 * description that joins the strings.
 */
package app.chat;

import android.content.SharedPreferences;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginPersister implements Function1 {
    public final int kind;

    public final String username;
    public final String token;
    public final String url;

    public LoginPersister(int kind, String username, String token, String url) {
        this.kind = kind;
        this.username = username;
        this.token = token;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // This block only stages the changes. Whoever passes in the editor commits it, as
                // SessionStore.persist does after invoking its block.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter(editor, "$this$persist");
                editor.putBoolean("remember_login", true);
                editor.putString("remembered_username", this.username);
                // The password entry is always removed, so SessionStore.getRememberedCredentials
                // afterwards returns an empty password next to the stored username.
                editor.remove("remembered_password");
                editor.putString("client_token", this.token);
                String clientUrl = this.url;
                // A null or blank url removes any stored client_url instead of saving an empty
                // one.
                if (clientUrl == null || StringsKt.isBlank(clientUrl)) {
                    editor.remove("client_url");
                } else {
                    editor.putString("client_url", clientUrl);
                }
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Kind 1 and the default produce the same description: the three strings joined by
                // a full-width comma, with a null field appearing as the text null.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, this.username + "，" + this.token + "，" + this.url);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver otherScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(otherScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(otherScope, this.username + "，" + this.token + "，" + this.url);
                return Unit.INSTANCE;
        }
    }
}
