/*
 * Immutable snapshot of one drawn frame: lists of body rows, eyes, dots and arcs, two alpha
 * values, two optional bounds and a required sprout. equals and hashCode walk the fields in the
 * same order, so frames built from equal lists and values compare equal and hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.CommonUtils;

import java.util.ArrayList;

public final class DouFrame {

    /**
     * Filled from the constructor's rows argument and stored as given, so later changes to that
     * list change this frame's equality and hash.
     */
    public final ArrayList body;
    public final double bodyAlpha;
    public final double eyeAlpha;
    public final ArrayList eyes;
    public final ArrayList dots;
    public final ArrayList arcs;
    /**
     * notif and notch may be null: equals compares them null-safely and hashCode maps null to 0.
     */
    public final NotchBounds notif;
    public final NotchBounds notch;
    /**
     * sprout is compared and hashed without a null check, so it must be non-null.
     */
    public final DouSprout sprout;

    public DouFrame(java.util.ArrayList rows, double bodyAlpha, double eyeAlpha,
        java.util.ArrayList eyes, java.util.ArrayList dots,
        java.util.ArrayList arcs, NotchBounds notif, NotchBounds notch, DouSprout sprout) {
        this.body = rows;
        this.bodyAlpha = bodyAlpha;
        this.eyeAlpha = eyeAlpha;
        this.eyes = eyes;
        this.dots = dots;
        this.arcs = arcs;
        this.notif = notif;
        this.notch = notch;
        this.sprout = sprout;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof DouFrame == false) return false;
        if (!this.body.equals(((DouFrame) other).body)) return false;
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which == would
        // not do.
        if (Double.compare(this.bodyAlpha, ((DouFrame) other).bodyAlpha) != 0) return false;
        if (Double.compare(this.eyeAlpha, ((DouFrame) other).eyeAlpha) != 0) return false;
        if (!this.eyes.equals(((DouFrame) other).eyes)) return false;
        if (!this.dots.equals(((DouFrame) other).dots)) return false;
        if (!this.arcs.equals(((DouFrame) other).arcs)) return false;
        if (!Intrinsics.areEqual(this.notif, ((DouFrame) other).notif)) return false;
        if (!Intrinsics.areEqual(this.notch, ((DouFrame) other).notch)) return false;
        return this.sprout.equals(((DouFrame) other).sprout);
    }

    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, so the last field, sprout, is
        // added without a final multiply.
        int result = this.body.hashCode() * 31;
        result = CommonUtils.hashDouble(this.bodyAlpha, result, 31);
        result = CommonUtils.hashDouble(this.eyeAlpha, result, 31);
        result = (this.eyes.hashCode() + result) * 31;
        result = (this.dots.hashCode() + result) * 31;
        result = (this.arcs.hashCode() + result) * 31;
        result = (result + (this.notif == null ? 0 : this.notif.hashCode())) * 31;
        result = (result + (this.notch != null ? this.notch.hashCode() : 0)) * 31;
        return this.sprout.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DouFrame(body=");
        sb.append(this.body);
        sb.append(", bodyAlpha=");
        sb.append(this.bodyAlpha);
        sb.append(", eyeAlpha=");
        sb.append(this.eyeAlpha);
        sb.append(", eyes=");
        sb.append(this.eyes);
        sb.append(", dots=");
        sb.append(this.dots);
        sb.append(", arcs=");
        sb.append(this.arcs);
        sb.append(", notif=");
        sb.append(this.notif);
        sb.append(", notch=");
        sb.append(this.notch);
        sb.append(", sprout=");
        sb.append(this.sprout);
        sb.append(')');
        return sb.toString();
    }
}
