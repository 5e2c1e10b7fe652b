package app.ui2;

import app.model.UserProfile;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of the settings list's account row (kind 28): it is read as the account's display name,
 * or as not signed in when there is no profile.
 */
public final class MergedLambdas implements Function1 {
    public final int kind;
    public final UserProfile identity;

    public MergedLambdas(int kind, UserProfile identity) {
        this.kind = kind;
        this.identity = identity;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        UserProfile identity = this.identity;
        SemanticsPropertiesKt.setContentDescription(scope, identity != null ? "\u8d26\u53f7\uff1a" + identity.getDisplayName() : "\u672a\u767b\u5f55");
        return Unit.INSTANCE;
    }
}
