/*
 * Mutable box holding one int, read and written through the public value field.
 */
package app.ref;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class IntRef {
    public int value;

    public IntRef(int value) {
        this.value = value;
    }

    /**
     * Appends the hash in base 16 to the value. hashCode is not overridden here, so for value 5
     * the result looks like "IntRef(element = 5)@" followed by the hex.
     */
    public String toString() {
        int hash = hashCode();
        CharsKt.checkRadix(16);
        String hex = Integer.toString(hash, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + this.value + ")@" + hex;
    }
}
