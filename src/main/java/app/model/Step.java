/*
 * Immutable result of one step: the Session2 to continue with, a VoiceAction effect and an
 * optional toast text.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Step {

    public final Session2 session;
    public final VoiceAction effect;
    public final String toast;

    public Step(Session2 session, VoiceAction effect, String toast) {
        // session and effect must be non-null, while toast may be null.
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(effect, "effect");
        this.session = session;
        this.effect = effect;
        this.toast = toast;
    }

    /**
     * Defaults constructor driven by the mask i. Bit 2 swaps voiceAction for VoiceAction.NONE and
     * bit 4 swaps str for null. For example, mask 6 yields Step(session, NONE, null).
     */
    public Step(Session2 session2, VoiceAction voiceAction, String str, int i) {
        this(session2, (i & 2) != 0 ? VoiceAction.NONE : voiceAction, (i & 4) != 0 ? null : str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Step)) {
            return false;
        }
        Step other = (Step) obj;
        if (!Intrinsics.areEqual(this.session, other.session)) {
            return false;
        }
        // The effect is compared by reference rather than with equals.
        if (this.effect != other.effect) {
            return false;
        }
        return Intrinsics.areEqual(this.toast, other.toast);
    }

    public final int hashCode() {
        String toast = this.toast;
        return (toast == null ? 0 : toast.hashCode()) + ((this.effect.hashCode() + (this.session.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return new StringBuilder("Step(session=").append(this.session).append(", effect=").append(this.effect).append(", toast=").append(this.toast).append(")").toString();
    }
}
