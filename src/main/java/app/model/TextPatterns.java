/*
 * Shares one precompiled regex matching any run of one or more whitespace characters.
 */
package app.model;

import kotlin.text.Regex;

public abstract class TextPatterns {
    public static final Regex WHITESPACE = new Regex("\\s+");
}
