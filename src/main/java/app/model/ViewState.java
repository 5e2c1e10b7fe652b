/*
 * Immutable bundle of a PetState style, an opacity, flags for visible, selected and animated, and
 * a Function1 source. It does not override equals or hashCode, so instances compare by identity.
 */
package app.model;

import kotlin.jvm.functions.Function1;

public final class ViewState {
    public final PetState style;
    public final double opacity;
    public final boolean visible;
    public final boolean selected;
    public final boolean animated;
    public final Function1 source;

    public ViewState(PetState style, double opacity, boolean visible, boolean selected, boolean animated, Function1 source) {
        this.style = style;
        this.opacity = opacity;
        this.visible = visible;
        this.selected = selected;
        this.animated = animated;
        this.source = source;
    }
}
