/*
 * Value holder that pairs a diameter with a list of centers, with equality, hash and text form all
 * built from those two fields.
 */
package app.ui2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CenterSpec {
    public final float diameter;
    public final List centers;

    public CenterSpec(float diameter, List centers) {
        this.diameter = diameter;
        this.centers = centers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CenterSpec)) {
            return false;
        }
        CenterSpec centerSpec = (CenterSpec) obj;
        // Float.compare is used instead of ==, so two NaN diameters count as equal and 0.0 differs
        // from -0.0, which matches Float.hashCode below.
        if (Float.compare(this.diameter, centerSpec.diameter) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centers, centerSpec.centers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Diameter hash times 31 plus the list hash; specs that are equal by equals therefore
        // share a hash, since each part follows its own equality.
        return this.centers.hashCode() + (Float.hashCode(this.diameter) * 31);
    }

    public final String toString() {
        return "Spec(diameter=" + this.diameter + ", centers=" + this.centers + ")";
    }
}
