/*
 * Stateless Outcome variant with one shared INSTANCE; with no equals override, instances compare
 * by identity.
 */
package app.model;

public final class Idle extends Outcome {
   public static final Idle INSTANCE = new Idle();
}
