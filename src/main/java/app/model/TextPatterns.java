package app.model;

public abstract class TextPatterns {
    /**
     * Matches any run of one or more whitespace characters.
     */
    public static final I2.Regex WHITESPACE = new I2.Regex("\\s+");
}
