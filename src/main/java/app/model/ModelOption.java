/*
 * Immutable selectable model entry: a ref, a display label, a provider, an origin and whether it
 * is the current choice. equals compares all five fields null-safely, and hashCode combines the
 * same fields so equal options hash alike.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ModelOption {
    public final boolean current;
    public final String label;
    public final String origin;
    public final String provider;
    public final String ref;

    /**
     * Argument order is ref, label, provider, current, origin, with the flag fourth.
     */
    public ModelOption(String ref, String label, String provider, boolean current, String origin) {
        this.ref = ref;
        this.label = label;
        this.provider = provider;
        this.current = current;
        this.origin = origin;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelOption)) {
            return false;
        }
        ModelOption modelOption = (ModelOption) other;
        return Intrinsics.areEqual(ref, modelOption.ref) && Intrinsics.areEqual(label, modelOption.label) && Intrinsics.areEqual(provider, modelOption.provider) && current == modelOption.current && Intrinsics.areEqual(origin, modelOption.origin);
    }

    public final int hashCode() {
        // ref and origin are dereferenced directly and must be non-null. label and provider go
        // through CommonUtils.hashObject, then current goes through hashBoolean, before origin's
        // hash is added.
        return origin.hashCode() + CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(ref.hashCode() * 31, 31, label), 31, provider), 31, current);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelOption(ref=");
        sb.append(ref);
        sb.append(", label=");
        sb.append(label);
        sb.append(", provider=");
        sb.append(provider);
        sb.append(", current=");
        sb.append(current);
        sb.append(", origin=");
        return sb.append(origin).append(")").toString();
    }
}
