/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.ui2;

public final class ChatDefaults2 {}
