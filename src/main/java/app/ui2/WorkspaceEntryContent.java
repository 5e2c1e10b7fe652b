/*
 * Renders one lazy-list row for the key at the given index in entries: an avatar, a title, an
 * optional star and an unhide button. The key is looked up first among agents, then among groups;
 * an agent gets a single avatar, a group a row of its members' avatars resolved against
 * workspaceState.agents. The title's tap handler and the unhide handler are remembered per row and
 * rebuilt only when the values they capture are flagged changed. The row node is closed by endNode
 * before the item's replace group ends.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.model.ConversationGroup;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function2;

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
        LazyItemScope columnScope = (LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        // Compose change bits for the scope and the item index
        if ((changedFlags & 6) == 0) {
            // When the caller passes no state for the scope bits, they are computed here: 4 if the
            // scope is flagged changed, 2 if not; e.g. flags 0 with an unchanged scope give dirty
            // 2.
            dirty = (composer.changed(columnScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Likewise for the index bits: 32 if the index changed, 16 if not. Nothing here sets bit
        // 7, so the skip test below can pass only when the caller already set it.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 147 selects bits 0, 1, 4 and 7. The result is 146 only when bits 1, 4 and 7 are set and
        // bit 0 is clear, e.g. 2 | 16 | 128 = 146. Only then, and only if composer.getSkipping() also holds,
        // is the row not emitted.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within entries or get throws. The key drives every lookup, both
            // remembered handlers and the test tag.
            String key = (String) this.entries.get(index);
            composer.startReplaceGroup(-1778922821);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            float spacing = 12;
            // Horizontal padding 24 and vertical padding 12; the same 12 sets the gap between row
            // children.
            Modifier paddedModifier = ComposeJava.paddingHV(rowModifier, 24, spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), verticalAlignment, composer, 54);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new row node is created only while inserting; on recomposition the existing node
            // is reused and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, currentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 compositeKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored value differs from the
            // current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                CommonUtils.updateAndApply(currentCompositeKeyHash, composer, currentCompositeKeyHash, compositeKeyHashSetter);
            }
            ComposeJava.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Agent lookup wins: a key present in both maps is shown as an agent and its group
            // entry is not used for the avatar.
            AgentSummary agentById = (AgentSummary) this.itemsByName.get(key);
            if (agentById != null) {
                composer.startReplaceGroup(-1547479570);
                AvatarUiKt.AgentAvatarCard(agentById.getDisplayName(), agentById.id, 40, 0.0f, agentById.getAvatarUrls(), agentById.avatarPending, false, agentById.resolveAvatarColor(), agentById.avatarPreset, false, false, composer, 384, 0, 1608);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1547273296);
                ConversationGroup groupById = (ConversationGroup) this.groupsByName.get(key);
                // A key in neither map emits no avatar at all, only the empty replace group.
                if (groupById != null) {
                    ArrayList members = new ArrayList();
                    // Each member id is matched by a linear scan of workspaceState.agents for the
                    // first agent with an equal id; ids with no match are dropped, so a group of 3
                    // ids with 1 unknown shows 2 avatars. The cost grows with members times
                    // agents.
                    for (String memberId : groupById.memberAgentIds) {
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
                composer.endReplaceGroup();
            }
            String title;
            // The title falls back from the agent's display name to the group name to the empty
            // string; an agent whose display name is null also falls through to the group lookup,
            // and a key found in neither map yields an untitled row.
            if (agentById == null || (title = agentById.getDisplayName()) == null) {
                ConversationGroup group = (ConversationGroup) this.groupsByName.get(key);
                title = group != null ? group.name : null;
                if (title == null) {
                    title = "";
                }
            }
            EdaPalette edaPalette = this.theme;
            Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            composer.startReplaceGroup(-188451021);
            LinkedHashMap linkedHashMap = this.selectedKeys;
            boolean selectedChanged = composer.changedInstance(linkedHashMap);
            GrokSidebarActions actions = this.callbacks;
            // A new FolderLoader is built and stored only if one of these captured inputs is flagged
            // or nothing is stored yet. Otherwise the earlier instance is reused, so every value
            // FolderLoader captures must be listed here.
            boolean invalid = selectedChanged | composer.changed(actions) | composer.changedInstance(this.itemsByName) | composer.changed(this.onSelect) | composer.changedInstance(this.groupsByName) | composer.changed(this.onLongPress) | composer.changed(key);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (invalid || objRememberedValue == emptyValue) {
                objRememberedValue = new FolderLoader(key, this.visibleState, linkedHashMap, actions, this.itemsByName, this.groupsByName, this.onSelect, this.onLongPress);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            // The title takes the row's spare width via weight 1 and carries the remembered
            // FolderLoader as its tap handler.
            ComposeJava.Text(title, AvatarUiKt.tapClickable(weightModifier, function0), edaPalette.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120824);
            composer.startReplaceGroup(-188447556);
            // The star is shown only for an agent row whose id equals the current user id,
            // ignoring case; group rows never get it.
            if (agentById != null && kotlin.text.StringsKt.equals(agentById.id, this.workspaceState.getCurrentUserId(), true)) {
                AgentScreens.StarIconBox(null, 0, composer, 0, 3);
            }
            composer.endReplaceGroup();
            // The test tag is the key with an unhide- prefix, e.g. key a7 gives unhide-a7.
            Modifier tagModifier = TestTagKt.testTag(modifierCompanion, "unhide-" + key);
            composer.startReplaceGroup(-188443762);
            // The unhide handler captures only actions and key, so only those two are checked
            // before the stored KeyedAction is reused.
            boolean unhideInvalid = composer.changed(actions) | composer.changed(key);
            Object objRememberedValue2 = composer.rememberedValue();
            if (unhideInvalid || objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new KeyedAction(actions, 2, key);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            composer.endReplaceGroup();
            ComposableLambdaImpl unhideLabel = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1881204448, true, new TextButtonContent(edaPalette, 14), composer, 0);
            // The button's enabled state comes from the expanded field, the same for every row.
            androidx.compose.material3.ButtonKt.TextButton(function02, tagModifier, this.expanded, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) unhideLabel, composer, 805306368, 504);
            // endNode closes the row node, then endReplaceGroup closes the group opened right
            // after the key was read; the closing order mirrors the opening order.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
