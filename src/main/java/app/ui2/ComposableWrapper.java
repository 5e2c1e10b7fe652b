package app.ui2;

import app.model.BotTemplate;

/**
 * The constructor fixes mode. The BotTemplate form sets 0 and renders showImportItem. The callback
 * form sets 1 and renders AgentCreatePrompt.
 */
public final class ComposableWrapper implements z2.e_2 {
    public final int mode;
    public final Object content;
    public final boolean enabled;
    public final int key;

    public ComposableWrapper(BotTemplate botTemplate, boolean enabled, int key) {
        this.mode = 0;
        this.content = botTemplate;
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int mode = this.mode;
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // key is ORed with 1 before d0, so bit 0 is always set; for example, key 6 becomes
                // 7. changedArg is unboxed but otherwise unused.
                int updatedFlags = O.d_2.d0(this.key | 1);
                AgentScreens.showImportItem((BotTemplate) this.content, this.enabled, composer, updatedFlags);
                return m2.z_2.a;
            default:
                int updatedFlags2 = O.d_2.d0(this.key | 1);
                AgentScreens.AgentCreatePrompt(this.enabled, (z2.a_2) this.content, composer, updatedFlags2);
                return m2.z_2.a;
        }
    }

    public ComposableWrapper(boolean enabled, z2.a_2 onClick, int key) {
        this.mode = 1;
        this.enabled = enabled;
        this.content = onClick;
        this.key = key;
    }
}
