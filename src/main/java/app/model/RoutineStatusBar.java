package app.model;

/**
 * The horizontal rule block of MarkdownParser; it has no content, so one instance is shared.
 */
public final class RoutineStatusBar implements MarkdownBlock {
    public static final RoutineStatusBar INSTANCE = new RoutineStatusBar();
}
