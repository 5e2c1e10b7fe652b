package app.ui2;

import app.model.AgentRoutine;

/**
 * List item for one routine: a button labelled by the routine's enabled state that invokes
 * onToggle through a ContextAction.
 */
public final class PauseToggleButton implements z2.f_2 {

    public final z2.f_2 onToggle;
    public final AgentRoutine state;
    public final boolean enabled;

    public PauseToggleButton(AgentRoutine state, boolean enabled, z2.f_2 onToggle) {
        this.state = state;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        v.c_2 itemScope = (v.c_2) obj;
        O.q_2 composer = (O.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        A2.k_2.e(itemScope, "$this$item");
        // When the masked bits equal 16 and composer.C() is true, only composer.R() runs and no
        // button is emitted.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.R();
        } else {
            AgentRoutine agentRoutine = this.state;
            boolean running = agentRoutine.enabled;
            // The label is one of two fixed strings, chosen by agentRoutine.enabled.
            String str = "\u6062\u590d";
            if (running) {
                str = "\u6682\u505c";
            }
            z2.f_2 toggle = this.onToggle;
            composer.X(-1092216681);
            boolean changed = composer.f(toggle) | composer.h(agentRoutine);
            Object remembered = composer.N();
            // A new ContextAction is stored when changed is true or the slot still holds O.m_2.a.
            // Otherwise the stored instance is reused.
            if (changed || remembered == O.m_2.a) {
                remembered = new ContextAction(toggle, 0, agentRoutine);
                composer.h0(remembered);
            }
            composer.q(false);
            ChatActions.RoutineActionButton(str, this.enabled, 0L, (z2.a_2) remembered, composer, 0, 4);
        }
        return m2.z_2.a;
    }
}
