package app.ui2;

import java.util.List;
import app.model.AgentSummary;

/**
 * Holds editable copies of an agent's name, title, description and tags, each in its own state.
 */
public final class ChatInfoState {

    public final O.k0_2 nameState;

    public final O.k0_2 titleState;

    public final O.k0_2 descriptionState;

    public final O.k0_2 tagsState;

    public ChatInfoState(AgentSummary agent) {
        O.V_2 policy = O.V_2.i;
        nameState = O.d_2.R(agent.name, policy);
        titleState = O.d_2.R(agent.title, policy);
        descriptionState = O.d_2.R(agent.description, policy);
        List tags = agent.tags;
        A2.k_2.e(tags, "tags");
        // Tags become one string joined with "、". isChanged splits it back with
        // AgentScreens.parseTags to compare it.
        tagsState = O.d_2.R(n2.o_2.c0(tags, "、", null, null, null, 62), policy);
    }

    /**
     * Returns true when the name, tags or description differ from agent, so edits to the title
     * alone are not detected. Name and description pass through I2.o_2.X0 on both sides before
     * they are compared.
     */
    public final boolean isChanged(AgentSummary agent) {
        if (!A2.k_2.a(I2.o_2.X0((String) nameState.getValue()).toString(), I2.o_2.X0(agent.name).toString())) return true;
        if (!AgentScreens.parseTags((String) tagsState.getValue()).equals(agent.tags)) return true;
        if (!A2.k_2.a(I2.o_2.X0((String) descriptionState.getValue()).toString(), I2.o_2.X0(agent.description).toString())) return true;
        return false;
    }

    public final void applyFrom(AgentSummary agent) {
        String name = agent.name;
        A2.k_2.e(name, "<set-?>");
        nameState.setValue(name);
        String title = agent.title;
        A2.k_2.e(title, "<set-?>");
        titleState.setValue(title);
        String description = agent.description;
        A2.k_2.e(description, "<set-?>");
        descriptionState.setValue(description);
        List tags = agent.tags;
        A2.k_2.e(tags, "tags");
        String joined = n2.o_2.c0(tags, "、", null, null, null, 62);
        tagsState.setValue(joined);
    }
}
