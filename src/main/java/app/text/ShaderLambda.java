package app.text;

import m2.z_2;

import x0.G;

/**
 * Single-method callback whose kind picks the body; argument is passed unchanged to whichever call
 * that kind makes.
 */
public final class ShaderLambda extends A2.l_2 implements z2.a_2 {
    public final int kind;
    public final Object source;
    public final long argument;

    public ShaderLambda(int kind, long argument, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        // Kind 0 reads source as an M_2 brush and returns K(argument); any other kind passes
        // argument to the source's G and returns unit.
        switch (kind) {
            case 0:
                return ((h0.M_2) (h0.p_2) this.source).K(argument);
            default:
                G g = ((z0.L_2) this.source).a().T0();
                A2.k_2.b(g);
                g.b(argument);
                return z_2.a;
        }
    }
}
