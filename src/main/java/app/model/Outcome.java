/*
 * Abstract class with no members, usable only as a supertype.
 */
package app.model;

public abstract class Outcome {
}
