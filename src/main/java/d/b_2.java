/*
 * Zero-argument function whose result depends on its kind: kind 0 (f) returns a new random UUID
 * string on each call, while kinds 1 (g) and 2 (h) return null.
 */
package d;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class b_2 extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final b_2 f = new b_2(0, 0);
    public static final b_2 g = new b_2(0, 1);
    public static final b_2 h = new b_2(0, 2);
    public final int e;

    public b_2(int arity, int kind) {
        super(arity);
        e = kind;
    }

    @Override
    public final Object invoke() {
        switch (e) {
            case 0:
                // A fresh random key
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
