package app.ui2;

import app.model.CapabilityRow;

/**
 * kind 0 calls AgentIconKt.AgentIconFrame and kind 1 calls ChatActions.showTextLine. Each
 * constructor fixes kind together with content's type.
 */
public final class MessageItemLambda implements z2.e_2 {
    public final int kind;
    public final boolean flag;
    public final a0.q_2 modifier;
    public final int changedFlags;
    public final Object content;
    public final int changed;

    public MessageItemLambda(CapabilityRow capabilityRow, a0.q_2 modifier, boolean flag, int changedFlags, int changed) {
        this.kind = 1;
        this.content = capabilityRow;
        this.modifier = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    public MessageItemLambda(int changedFlags, boolean flag, a0.q_2 modifier, W.a_2 content, int changed) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // The word that gets bit 0 forced on differs by kind. Kind 0 uses changed, and
                // kind 1 uses changedFlags with changed passed as the second word.
                int updated = O.d_2.d0(this.changed | 1);
                AgentIconKt.AgentIconFrame(this.changedFlags, this.flag, this.modifier, (W.a_2) this.content, composer, updated);
                break;
            default:
                int updated2 = O.d_2.d0(this.changedFlags | 1);
                ChatActions.showTextLine((CapabilityRow) this.content, this.modifier, this.flag, composer, updated2, this.changed);
                break;
        }
        return m2.z_2.a;
    }
}
