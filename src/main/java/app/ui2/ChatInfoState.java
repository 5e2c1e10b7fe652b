/*
 * Holds editable Compose state for an agent's name, title, description and tags, filled from an
 * AgentSummary and reset by applyFrom. Tags are edited as one string joined with 、, and isChanged
 * turns that string back into tags with AgentScreens.parseTags to compare it with the agent's
 * list. All four states use a structural-equality policy, so writing an equal value does not count
 * as a change.
 */
package app.ui2;

import java.util.List;
import app.model.AgentSummary;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatInfoState {

    public final MutableState nameState;

    public final MutableState titleState;

    public final MutableState descriptionState;

    public final MutableState tagsState;

    public ChatInfoState(AgentSummary agent) {
        androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        nameState = SnapshotStateKt.mutableStateOf(agent.name, policy);
        titleState = SnapshotStateKt.mutableStateOf(agent.title, policy);
        descriptionState = SnapshotStateKt.mutableStateOf(agent.description, policy);
        List tags = agent.tags;
        Intrinsics.checkNotNullParameter(tags, "tags");
        // The join has no limit, so every tag is kept; for example, tags [a, b] become a、b.
        tagsState = SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.joinToString(tags, "、", "", "", -1, "...", null), policy);
    }

    /**
     * Returns true when the name, tags or description differ from agent, so edits to the title
     * alone are not detected. Name and description pass through StringsKt.trim on both sides before
     * they are compared.
     */
    public final boolean isChanged(AgentSummary agent) {
        if (!Intrinsics.areEqual(StringsKt.trim((String) nameState.getValue()).toString(), StringsKt.trim(agent.name).toString())) return true;
        // The edited tag text is parsed before comparing, so text that parses to equal tags does
        // not count as a change.
        if (!AgentScreens.parseTags((String) tagsState.getValue()).equals(agent.tags)) return true;
        if (!Intrinsics.areEqual(StringsKt.trim((String) descriptionState.getValue()).toString(), StringsKt.trim(agent.description).toString())) return true;
        return false;
    }

    /**
     * Overwrites every field with the agent's values, title included. It uses the same join as the
     * constructor, so the tag text returns to its first form.
     */
    public final void applyFrom(AgentSummary agent) {
        String name = agent.name;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        nameState.setValue(name);
        String title = agent.title;
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        titleState.setValue(title);
        String description = agent.description;
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        descriptionState.setValue(description);
        List tags = agent.tags;
        Intrinsics.checkNotNullParameter(tags, "tags");
        String joined = kotlin.collections.CollectionsKt.joinToString(tags, "、", "", "", -1, "...", null);
        tagsState.setValue(joined);
    }
}
