/*
 * Four shape kinds, each carrying a lowercase label matching its name.
 */
package app.model;

public enum ShapeKind {
    CAPSULE("capsule"),
    CHEVRON("chevron"),
    STAR("star"),
    ARC("arc");

    public final String label;

    ShapeKind(String label) {
        this.label = label;
    }
}
