package app.model;

/**
 * No equals override, so instances compare by identity. opacity is stored without a range check.
 */
public final class ViewState {
    public final PetState style;
    public final double opacity;
    public final boolean visible;
    public final boolean selected;
    public final boolean animated;
    public final z2.c_2 source;

    public ViewState(PetState style, double opacity, boolean visible, boolean selected, boolean animated, z2.c_2 source) {
        this.style = style;
        this.opacity = opacity;
        this.visible = visible;
        this.selected = selected;
        this.animated = animated;
        this.source = source;
    }
}
