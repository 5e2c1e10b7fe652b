/*
 * Immutable snapshot of eight doubles: dYaw, dPitch, dRoll, lid, driftX, driftY, breath and
 * sproutSwing. Each field is compared and hashed on its own.
 */
package app.model;

public final class Life {
    public final double dYaw;
    public final double dPitch;
    public final double dRoll;
    public final double lid;
    public final double driftX;
    public final double driftY;
    public final double breath;
    public final double sproutSwing;

    /**
     * Stores the arguments in field order with no range checks, so any double is accepted,
     * including NaN and infinity.
     */
    public Life(double dYaw, double dPitch, double dRoll, double lid, double driftX, double driftY, double breath, double sproutSwing) {
        this.dYaw = dYaw;
        this.dPitch = dPitch;
        this.dRoll = dRoll;
        this.lid = lid;
        this.driftX = driftX;
        this.driftY = driftY;
        this.breath = breath;
        this.sproutSwing = sproutSwing;
    }

    /**
     * Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
     * Double.hashCode. With ==, an instance holding a NaN field would be unequal to itself.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Life)) return false;
        Life that = (Life) o;
        if (Double.compare(dYaw, that.dYaw) != 0) return false;
        if (Double.compare(dPitch, that.dPitch) != 0) return false;
        if (Double.compare(dRoll, that.dRoll) != 0) return false;
        if (Double.compare(lid, that.lid) != 0) return false;
        if (Double.compare(driftX, that.driftX) != 0) return false;
        if (Double.compare(driftY, that.driftY) != 0) return false;
        if (Double.compare(breath, that.breath) != 0) return false;
        if (Double.compare(sproutSwing, that.sproutSwing) != 0) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + Double.hashCode(field), so
     * reordering these lines changes every hash.
     */
    @Override public final int hashCode() {
        int result = Double.hashCode(dYaw);
        result = 31 * result + Double.hashCode(dPitch);
        result = 31 * result + Double.hashCode(dRoll);
        result = 31 * result + Double.hashCode(lid);
        result = 31 * result + Double.hashCode(driftX);
        result = 31 * result + Double.hashCode(driftY);
        result = 31 * result + Double.hashCode(breath);
        result = 31 * result + Double.hashCode(sproutSwing);
        return result;
    }

    @Override public final String toString() {
        return "Life(dYaw=" + dYaw + ", dPitch=" + dPitch + ", dRoll=" + dRoll + ", lid=" + lid + ", driftX=" + driftX + ", driftY=" + driftY + ", breath=" + breath + ", sproutSwing=" + sproutSwing + ")";
    }
}
