package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.model.ConversationGroup;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders one sidebar row for a key in entries. The four call arguments are the column scope, the
 * position in entries, the composer and the change flags. A key is resolved as an agent first and
 * as a group second.
 */
public final class WorkspaceEntryContent extends Lambda implements Function4 {
    public final ArrayList entries;
    public final LinkedHashMap itemsByName;
    public final LinkedHashMap groupsByName;
    public final EdaPalette theme;
    public final LinkedHashMap selectedKeys;
    public final GrokSidebarActions callbacks;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final ChatUiState workspaceState;
    public final boolean expanded;
    public final MutableState visibleState;

    public WorkspaceEntryContent(ArrayList entries, LinkedHashMap itemsByName, LinkedHashMap groupsByName, EdaPalette theme, LinkedHashMap selectedKeys, GrokSidebarActions callbacks, Function1 onSelect, Function1 onLongPress, ChatUiState workspaceState, boolean expanded, MutableState visibleState) {
        super(4);
        this.entries = entries;
        this.itemsByName = itemsByName;
        this.groupsByName = groupsByName;
        this.theme = theme;
        this.selectedKeys = selectedKeys;
        this.callbacks = callbacks;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.workspaceState = workspaceState;
        this.expanded = expanded;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int dirty;
        v.c_2 columnScope = (v.c_2) p0;
        int index = ((Number) p1).intValue();
        O.q_2 composer = (O.q_2) p2;
        int changedFlags = ((Number) p3).intValue();
        // Compose change bits for the scope and the item index
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 selects bits 0, 1, 4 and 7. The result is 146 only when bits 1, 4 and 7 are set and
        // bit 0 is clear, e.g. 2 | 16 | 128 = 146. Only then, and only if composer.C() also holds,
        // is the row not emitted.
        if ((dirty & 147) == 146 && composer.C()) {
            composer.R();
        } else {
            // index must be within entries, or get throws. The key then drives the map lookups,
            // the title, the tag and both stored callbacks.
            String key = (String) this.entries.get(index);
            composer.X(-1778922821);
            a0.n_2 modifierCompanion = a0.n_2.a;
            a0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
            float spacing = 12;
            a0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(rowModifier, 24, spacing);
            a0.h_2 verticalAlignment = a0.b_2.n;
            u.i0_2 measurePolicy = u.h0_2.b(u.l_2.g(spacing), verticalAlignment, composer, 54);
            int currentCompositeKeyHash = composer.P_3;
            O.n0_2 currentLocalMap = composer.m();
            a0.q_2 materializedModifier = a0.a_2.d(composer, paddedModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, currentLocalMap, z0.j_2.e);
            z0.h_2 compositeKeyHashSetter = z0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerInserter.updateCompositeKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, compositeKeyHashSetter);
            }
            O.d_2.Z(composer, materializedModifier, z0.j_2.d);
            // An agent takes precedence over a group with the same key. groupsByName is read for
            // the avatar only when no agent matches.
            AgentSummary agentById = (AgentSummary) this.itemsByName.get(key);
            if (agentById != null) {
                composer.X(-1547479570);
                AvatarUiKt.AgentAvatarCard(agentById.getDisplayName(), agentById.id, 40, 0.0f, agentById.getAvatarUrls(), agentById.avatarPending, false, agentById.resolveAvatarColor(), agentById.avatarPreset, false, false, composer, 384, 0, 1608);
                composer.q(false);
            } else {
                composer.X(-1547273296);
                ConversationGroup groupById = (ConversationGroup) this.groupsByName.get(key);
                // If the key is neither an agent nor a group, no avatar is drawn, but the row is
                // still built with an empty title.
                if (groupById != null) {
                    ArrayList members = new ArrayList();
                    // Member ids with no agent of that id in workspaceState.agents are skipped, so
                    // the row can show fewer avatars than memberAgentIds holds. The first agent
                    // with a matching id wins. The scan costs members times agents.
                    for (String memberId : (List<String>) groupById.memberAgentIds) {
                        Iterator iterator = this.workspaceState.agents.iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Intrinsics.areEqual(((AgentSummary) match).id, memberId));
                        AgentSummary agentSummary = (AgentSummary) match;
                        if (agentSummary != null) {
                            members.add(agentSummary);
                        }
                    }
                    AvatarUiKt.MemberAvatarRow(members, 40, null, composer, 48);
                }
                composer.q(false);
            }
            String title;
            // The title falls back from the agent's display name to the group's name, then to "".
            // A null agent display name also falls through to the group lookup.
            if (agentById == null || (title = agentById.getDisplayName()) == null) {
                ConversationGroup group = (ConversationGroup) this.groupsByName.get(key);
                title = group != null ? group.name : null;
                if (title == null) {
                    title = "";
                }
            }
            EdaPalette edaPalette = this.theme;
            a0.q_2 weightModifier = u.j0_2.a();
            composer.X(-188451021);
            LinkedHashMap linkedHashMap = this.selectedKeys;
            boolean selectedChanged = composer.h(linkedHashMap);
            GrokSidebarActions actions = this.callbacks;
            // A new ItemClick is built and stored only if one of these captured inputs is flagged
            // or nothing is stored yet. Otherwise the earlier instance is reused, so every value
            // ItemClick captures must be listed here.
            boolean invalid = selectedChanged | composer.f(actions) | composer.h(this.itemsByName) | composer.f(this.onSelect) | composer.h(this.groupsByName) | composer.f(this.onLongPress) | composer.f(key);
            Object objRememberedValue = composer.N();
            O.V_2 emptyValue = O.m_2.a;
            if (invalid || objRememberedValue == emptyValue) {
                objRememberedValue = new ItemClick(key, this.visibleState, linkedHashMap, actions, this.itemsByName, this.groupsByName, this.onSelect, this.onLongPress);
                composer.h0(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.q(false);
            K.k2_2.b(title, AvatarUiKt.withClickAction(weightModifier, function0), edaPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120824);
            composer.X(-188447556);
            // The star is only ever drawn for agent rows, never for groups.
            if (agentById != null && I2.v_2.Y(agentById.id, this.workspaceState.currentUserId)) {
                AgentScreens.StarIconBox(null, 0, composer, 0, 3);
            }
            composer.q(false);
            // The tag is unique per key, e.g. key "abc" gives "unhide-abc". Duplicate keys in
            // entries would give two rows the same tag.
            a0.q_2 tagModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "unhide-" + key);
            composer.X(-188443762);
            boolean unhideInvalid = composer.f(actions) | composer.f(key);
            Object objRememberedValue2 = composer.N();
            if (unhideInvalid || objRememberedValue2 == emptyValue) {
                // This callback captures only actions and key, so only those two take part in its
                // change check.
                objRememberedValue2 = new KeyedAction(actions, 2, key);
                composer.h0(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            composer.q(false);
            W.a_2 unhideLabel = W.f_2.b(-1881204448, new PaletteLabelContent(edaPalette, 14), composer);
            K.n0_2.i(function02, tagModifier, this.expanded, null, null, null, null, null, unhideLabel, composer, 805306368, 504);
            composer.q(true);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
