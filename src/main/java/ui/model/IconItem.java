/*
 * An immutable value pairing a drawable with its ImageRequest and display fields, with equals and
 * hashCode both covering all seven fields.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.CommonUtils;

import android.graphics.drawable.Drawable;

public final class IconItem extends ImageResult {

    @Override
    public final ImageRequest getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IconItem) {
                IconItem iconItem = (IconItem) obj;
                // kind is compared by reference, while the other object fields go through
                // Intrinsics.areEqual.
                return Intrinsics.areEqual(this.icon, iconItem.icon) && Intrinsics.areEqual(this.state, iconItem.state) && this.kind == iconItem.kind && Intrinsics.areEqual(this.label, iconItem.label) && Intrinsics.areEqual(this.title, iconItem.title) && this.enabled == iconItem.enabled && this.visible == iconItem.visible;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The usual multiply-by-31 chain over icon, state, kind and then label, with a null label
        // counting as 0. icon, state and kind are hashed without null checks, so they must be
        // non-null.
        int hashCodeHashCode = ((((this.kind.hashCode() + ((this.state.hashCode() + (this.icon.hashCode() * 31)) * 31)) * 31) + (this.label == null ? 0 : this.label.hashCode()))) * 31;
        String str = this.title;
        // title adds 0 when null. The running value, 31 and enabled go to CommonUtils.combineHash,
        // and visible's hash is added last without a multiplier.
        return Boolean.hashCode(this.visible) + CommonUtils.combineHash((hashCodeHashCode + (str != null ? str.hashCode() : 0)) * 31, 31, this.enabled);
    }

    public final Drawable icon;
    public final ImageRequest state;
    public final E1.f_2 kind;
    public final K1.c_2 label;
    public final String title;
    public final boolean enabled;
    public final boolean visible;

    public IconItem(Drawable drawable, ImageRequest imageRequest, E1.f_2 kind, K1.c_2 label, String title, boolean enabled, boolean visible) {
        this.icon = drawable;
        this.state = imageRequest;
        this.kind = kind;
        this.label = label;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
    }
}
