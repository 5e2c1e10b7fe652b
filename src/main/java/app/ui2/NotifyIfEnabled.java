package app.ui2;

import app.model.AgentSummary;

/**
 * Sends the item id to the owner's request only when both conditions hold.
 */
public final class NotifyIfEnabled extends s2.i_2 implements z2.e_2 {
    public final boolean enabled;
    public final AgentShareActions owner;
    public final AgentSummary item;

    public NotifyIfEnabled(AgentShareActions agentShareActions, boolean z, AgentSummary agentSummary, q2.d_2 continuation) {
        this.owner = agentShareActions;
        this.enabled = z;
        this.item = agentSummary;
        super(2, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        NotifyIfEnabled notifyIfEnabled = (NotifyIfEnabled) k((L2.w_2) obj, (q2.d_2) obj2);
        m2.z_2 unit = m2.z_2.a;
        notifyIfEnabled.m(unit);
        return unit;
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        return new NotifyIfEnabled(this.owner, this.enabled, this.item, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        AgentShareActions agentShareActions = this.owner;
        // online is read when the body runs, not when the object is built, so a later change to it
        // still counts.
        if (agentShareActions.online && this.enabled) {
            agentShareActions.request.i(this.item.id);
        }
        return m2.z_2.a;
    }
}
