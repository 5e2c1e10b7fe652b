/*
 * Immutable holder for two double values, kept as first and second.
 */
package app.model;

public final class DoublePair {

    public final double first;
    public final double second;

    public DoublePair(double size, double rowHeight) {
        this.first = size;
        this.second = rowHeight;
    }
}
