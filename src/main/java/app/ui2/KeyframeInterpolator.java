/*
 * Samples a looping keyframe animation at a given time. sample wraps the time into a phase within
 * one period, finds the pair of keyframes around that phase, eases the local fraction through
 * AgentIconKt.offsetRange and combines each transform component of the two frames. keyframes holds
 * Pairs of a Number position and a KeyFrame, and the scan expects positions in ascending order.
 */
package app.ui2;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class KeyframeInterpolator {
    public final ArrayList keyframes;
    public final float maxValue;
    public final float minValue;
    public final double offset;
    public final double period;

    public KeyframeInterpolator(double period, double offset, ArrayList keyframes, float minValue, float maxValue) {
        this.period = period;
        this.offset = offset;
        this.keyframes = keyframes;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final KeyFrame sample(double d) {
        // Example: period 2.0, offset 0.5 and d 0.0 give elapsed -0.5; the double modulo gives
        // 1.5, so phase is 0.75, where a plain % would give a negative phase.
        double elapsed = d - this.offset;
        double period = this.period;
        // Normalized position within the current cycle, in [0, 1).
        float phase = (float) ((((elapsed % period) + period) % period) / period);
        int i = 0;
        ArrayList arrayList;
        while (true) {
            arrayList = this.keyframes;
            // Stopping at size minus 2 keeps i + 1 a valid index; at least two keyframes are
            // needed, since fewer make the get calls below throw.
            if (i >= arrayList.size() - 2) {
                break;
            }
            int next = i + 1;
            // Advances while the phase has reached the next keyframe's position, leaving i at the
            // last start not after the phase.
            if (!(phase >= ((Number) ((Pair) arrayList.get(next)).getFirst()).floatValue())) {
                break;
            }
            i = next;
        }
        Pair startPair = (Pair) arrayList.get(i);
        float floatValue = ((Number) startPair.getFirst()).floatValue();
        KeyFrame keyFrame = (KeyFrame) startPair.getSecond();
        i++;
        Pair endPair = (Pair) arrayList.get(i);
        float floatValue2 = ((Number) endPair.getFirst()).floatValue();
        KeyFrame keyFrame2 = (KeyFrame) endPair.getSecond();
        float f = floatValue2 - floatValue;
        // Example: start 0.5, end 1.0 and phase 0.75 give 0.5; a zero or negative gap yields 1
        // instead of dividing by zero.
        float c = !(f <= 0.0f) ? RangesKt.coerceIn((phase - floatValue) / f, 0.0f, 1.0f) : 1.0f;
        float c2 = AgentIconKt.offsetRange.transform(c);
        keyFrame.getClass();
        Intrinsics.checkNotNullParameter(keyFrame2, "o");
        // Each of tx, ty, sx, sy and rot is combined from the end value, start value, eased
        // fraction and start value through CommonUtils.subtractMultiplyAdd.
        return new KeyFrame(CommonUtils.subtractMultiplyAdd(keyFrame2.tx, keyFrame.tx, c2, keyFrame.tx), CommonUtils.subtractMultiplyAdd(keyFrame2.ty, keyFrame.ty, c2, keyFrame.ty), CommonUtils.subtractMultiplyAdd(keyFrame2.sx, keyFrame.sx, c2, keyFrame.sx), CommonUtils.subtractMultiplyAdd(keyFrame2.sy, keyFrame.sy, c2, keyFrame.sy), CommonUtils.subtractMultiplyAdd(keyFrame2.rot, keyFrame.rot, c2, keyFrame.rot));
    }
}
