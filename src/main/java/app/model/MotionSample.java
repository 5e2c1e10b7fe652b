package app.model;

/**
 * The idle motion of the mascot at one instant: head turn (yaw, pitch, roll), eye-lid visibility,
 * drift, breathing scale and the sprout's swing.
 */
public final class MotionSample {
    public final double yaw;
    public final double pitch;
    public final double roll;
    public final double visibility;
    public final double driftX;
    public final double driftY;
    public final double breath;
    public final double sproutSwing;

    public MotionSample(double yaw, double pitch, double roll, double visibility, double driftX, double driftY, double breath, double sproutSwing) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.visibility = visibility;
        this.driftX = driftX;
        this.driftY = driftY;
        this.breath = breath;
        this.sproutSwing = sproutSwing;
    }
}
