package app.ui2;

public final class ConditionalInvoker implements z2.c_2 {
    public final Object callback;
    public final boolean enabled;
    public final int kind;

    /**
     * callback must match kind: a z2.a_2 for 0, a z2.c_2 for 1, and an app.model.ChatMessage
     * otherwise. A mismatch fails only when i runs.
     */
    public ConditionalInvoker(int kind, Object callback, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                // position is unused; only enabled decides whether the callback runs.
                g0.e_2 position = (g0.e_2) obj;
                if (this.enabled) {
                    ((z2.a_2) callback).a();
                }
                return m2.z_2.a;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                if (this.enabled) {
                    ((z2.c_2) callback).i(bool);
                }
                return m2.z_2.a;
            default:
                G0.j_2 scope = (G0.j_2) obj;
                A2.k_2.e(scope, "$this$semantics");
                // enabled chooses which of the two speaker prefixes comes before the message
                // content.
                G0.t_2.e(scope, (this.enabled ? "我: " : "助手: ") + ((app.model.ChatMessage) callback).content);
                return m2.z_2.a;
        }
    }
}
