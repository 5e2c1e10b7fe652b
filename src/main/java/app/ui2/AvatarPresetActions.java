/*
 * Bundles two flags, supported and connected, with a two-argument setPreset callback as one
 * immutable value whose equals, hashCode and toString all use the three fields. The constructor
 * rejects a null callback, so every instance holds a non-null setPreset.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarPresetActions {
    public final boolean connected;
    public final Function2 setPreset;
    public final boolean supported;

    public AvatarPresetActions(boolean supported, boolean connected, Function2 setPreset) {
        Intrinsics.checkNotNullParameter(setPreset, "setPreset");
        this.supported = supported;
        this.connected = connected;
        this.setPreset = setPreset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AvatarPresetActions)) {
            return false;
        }
        AvatarPresetActions other = (AvatarPresetActions) object;
        if (supported != other.supported) {
            return false;
        }
        if (connected != other.connected) {
            return false;
        }
        // Reached only when both flags match; the callback is then compared through its own
        // equals.
        return Intrinsics.areEqual(setPreset, other.setPreset);
    }

    @Override
    public final int hashCode() {
        // setPreset.hashCode() is called directly because the constructor's null check means it
        // cannot be null here.
        return this.setPreset.hashCode() + CommonUtils.hashBoolean(Boolean.hashCode(supported) * 31, 31, connected);
    }

    @Override
    public final String toString() {
        return "AvatarPresetActions(supported=" + supported + ", connected=" + connected + ", setPreset=" + setPreset + ")";
    }
}
