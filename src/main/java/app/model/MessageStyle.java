package app.model;

/**
 * How a message is shown; a wire "style" names one of these, ignoring case. NORMAL is the
 * default and is not written back.
 */
public enum MessageStyle {
    NORMAL
}
