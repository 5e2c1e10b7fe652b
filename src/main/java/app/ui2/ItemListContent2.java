/*
 * Renders one row of a lazy message list: invoke gets the item scope, row index, Composer and
 * change flags, and either skips or reads the message at that index from items. A message with
 * relay leg ids, shown while an agent is current and not busy, becomes a CollaborationPeers row.
 * Every other message becomes a ChatComponents.MessageRow, whose arguments come from state,
 * comparisons of the captured MutableState holders against the message id, and callback objects
 * memoized with rememberedValue. This method only reads the holders; it hands them to those
 * callback objects.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;
import app.chat.ChatUiState;
import app.chat.ReplyWatcherRegistry;
import app.common.TagComposable;
import app.model.ChatMessage;
import app.model.ConversationGroup;
import app.model.AgentSummary;
import app.model.PayloadMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class ItemListContent2 extends Lambda implements Function4 {
    /**
     * Read with get at the row index, so the index must be in range; the neighbouring message and
     * the values list are looked up with bounds handling instead.
     */
    public final List items;
    public final ChatUiState state;
    public final List keys;
    public final List labels;
    public final Function0 onClick;
    public final MutableState selectedKey;
    /**
     * Optional long per row; an index outside its size gives 0L.
     */
    public final List values;
    /**
     * Used only when the message's agentLabel is null.
     */
    public final String defaultTitle;
    public final boolean readOnly;
    public final Function1 onSelect;
    /**
     * Compared for equality with the message id, not searched as text; only a row whose id equals
     * it gets a true flag from it.
     */
    public final String filterText;
    public final Function1 onEdit;
    /**
     * Captured into the remembered ToggleCallback and watched for changes, so that callback is
     * rebuilt when it flips.
     */
    public final boolean checked;
    /**
     * Holds a message id; the row with a matching id gets a true flag, and the holder itself is
     * passed to the ToggleCallback.
     */
    public final MutableState hovered;
    /**
     * Holds a message id matched against the row, and is shared by the select, focus and both
     * reset callbacks.
     */
    public final MutableState focused;
    public final MutableState pressed;
    /**
     * Holds a message id matched against the row, and is also captured by the second
     * ResetStateAction2.
     */
    public final MutableState expandedState;
    public final Function1 onToggle;
    public final MutableState dragging;
    public final MutableState offset;
    public final MentionRender style;
    public final long duration;
    public final boolean animated;
    public final Function1 onLongPress;
    public final Function1 onDoubleTap;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function1 onDismiss;
    public final ReplyWatcherRegistry layout;
    public final Function2 overlay;
    public final Function1 onStart;
    public final Function1 onEnd;
    /**
     * Holds a message id compared with the row's id to give the fourth MessageRow argument.
     */
    public final MutableState visible;

    public ItemListContent2(List items, ChatUiState state, List keys, List labels, Function0 onClick, MutableState selectedKey, List values, String defaultTitle, boolean readOnly, Function1 onSelect, String filterText, Function1 onEdit, boolean checked, MutableState hovered, MutableState focused, MutableState pressed, MutableState expandedState, Function1 onToggle, MutableState dragging, MutableState offset, MentionRender style, long duration, boolean animated, Function1 onLongPress, Function1 onDoubleTap, Function2 leading, Function2 trailing, Function1 onDismiss, ReplyWatcherRegistry layout, Function2 overlay, Function1 onStart, Function1 onEnd, MutableState visible) {
        super(4);
        this.items = items;
        this.state = state;
        this.keys = keys;
        this.labels = labels;
        this.onClick = onClick;
        this.selectedKey = selectedKey;
        this.values = values;
        this.defaultTitle = defaultTitle;
        this.readOnly = readOnly;
        this.onSelect = onSelect;
        this.filterText = filterText;
        this.onEdit = onEdit;
        this.checked = checked;
        this.hovered = hovered;
        this.focused = focused;
        this.pressed = pressed;
        this.expandedState = expandedState;
        this.onToggle = onToggle;
        this.dragging = dragging;
        this.offset = offset;
        this.style = style;
        this.duration = duration;
        this.animated = animated;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.leading = leading;
        this.trailing = trailing;
        this.onDismiss = onDismiss;
        this.layout = layout;
        this.overlay = overlay;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope columnScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Mask 6 covers bits 1 and 2, which record whether the scope changed. When both are zero
        // the composer is asked and 4 (changed) or 2 (unchanged) is set; for example, incoming 0
        // with an unchanged scope becomes 2.
        int i = iIntValue2 & 6;
        int iChanged = iIntValue2;
        if (i == 0) {
            iChanged |= composer.changed(columnScope) ? 4 : 2;
        }
        int iChanged2 = iChanged;
        // Same for the index in bits 4 and 5 (mask 48): 32 if it changed, 16 if not. For example,
        // 2 with an unchanged index becomes 18.
        if ((iChanged & 48) == 0) {
            iChanged2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // 147 masks bits 0, 1, 4 and 7. The body is skipped only when bits 1, 4 and 7 are set, bit
        // 0 is clear, and composer.getSkipping() agrees. For example, 146 can skip but 150 cannot.
        if ((iChanged2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index outside items throws IndexOutOfBoundsException here.
            ChatMessage chatMessage = (ChatMessage) this.items.get(iIntValue);
            // Every startReplaceGroup call in this method is matched by an endReplaceGroup(). Returning early between a pair
            // breaks that pairing.
            composer.startReplaceGroup(-267293972);
            // Sentinel for a slot never remembered; every memo block below builds its callback
            // when it sees this value or when any input it watches has changed.
            Object empty = Composer.Companion.getEmpty();
            // The collaboration row needs all three conditions: at least one relay leg id, a
            // non-null current agent id and agentBusy false. While an agent is busy, even a relay
            // message falls through to MessageRow.
            if (!chatMessage.relayLegIds.isEmpty() && this.state.currentAgentId != null && !this.state.agentBusy) {
                composer.startReplaceGroup(-267357616);
                composer.startReplaceGroup(1376852785);
                boolean zChanged = composer.changed(this.onClick);
                MutableState mutableState = this.selectedKey;
                // The KeyedCallback is rebuilt when onClick, the selectedKey holder or the message
                // instance changes; otherwise the stored one is reused.
                boolean zChanged2 = zChanged | composer.changed(mutableState) | composer.changedInstance(chatMessage);
                Object rememberedValue = composer.rememberedValue();
                if (zChanged2 || rememberedValue == empty) {
                    rememberedValue = new KeyedCallback(this.onClick, chatMessage, mutableState);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                ChatUiState chatUiState = this.state;
                String str2 = chatUiState.currentAgentId;
                AgentScreens.CollaborationPeers(chatMessage, this.keys, this.labels, str2, (Function1) rememberedValue, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-266865367);
                // The previous message comes from state.messages, not from items; at index 0 this
                // is -1, for which getOrNull gives null.
                int i2 = iIntValue - 1;
                ChatMessage chatMessage2 = (ChatMessage) CollectionsKt.getOrNull(this.state.messages, i2);
                // For example, index 3 with values of size 2 gives 0L instead of throwing.
                long jLongValue = (iIntValue < 0 || iIntValue >= this.values.size()) ? 0L : ((Number) this.values.get(iIntValue)).longValue();
                float f2 = ChatComponents.BubbleMaxWidth;
                String str3 = (String) this.visible.getValue();
                String str4 = chatMessage.id;
                boolean zAreEqual = Intrinsics.areEqual(str3, str4);
                String str5 = chatMessage.agentLabel;
                // Only a null label falls back to defaultTitle; an empty label is kept.
                if (str5 == null) {
                    str5 = this.defaultTitle;
                }
                String str6 = str5;
                String str7 = chatMessage.senderAgentId;
                List avatarUrls = null;
                // Linear search of state.agents for the first agent whose id equals the sender id.
                // No sender id or no match leaves avatarUrls null, and a match gives that agent's
                // getAvatarUrls().
                if (str7 != null) {
                    AgentSummary agentSummary;
                    Iterator it = this.state.agents.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            agentSummary = null;
                            break;
                        }
                        agentSummary = (AgentSummary) it.next();
                        if (Intrinsics.areEqual(agentSummary.id, str7)) {
                            break;
                        }
                    }
                    avatarUrls = agentSummary != null ? agentSummary.getAvatarUrls() : null;
                }
                List list = avatarUrls;
                boolean zAreEqual2 = Intrinsics.areEqual((String) this.hovered.getValue(), str4);
                boolean zAreEqual3 = Intrinsics.areEqual((String) this.focused.getValue(), str4);
                // Deleting needs all four: deletion supported, no busy agent, not readOnly, and
                // PayloadMapper.isRealMessage true for the message.
                boolean z = this.state.messageDeleteSupported && !this.state.agentBusy && !this.readOnly && PayloadMapper.isRealMessage(chatMessage);
                boolean zAreEqual4 = Intrinsics.areEqual((String) this.expandedState.getValue(), str4);
                // True exactly when neither agentBusy nor readOnly is set.
                boolean z2 = (this.state.agentBusy || this.readOnly) ? false : true;
                // While an agent is busy, MessageRow gets null in place of onSelect.
                Function1 onSelectItem = this.state.agentBusy ? null : this.onSelect;
                boolean zIsGroup = this.state.inGroup();
                // The current group is fetched only when inGroup() returns true; otherwise null is
                // passed.
                ConversationGroup conversationGroup = this.state.inGroup() ? this.state.getCurrentGroup() : null;
                boolean zIsBusy = this.state.agentBusy;
                boolean zAreEqual5 = Intrinsics.areEqual(this.filterText, str4);
                // A sender label is looked up by message id only in a group and only for messages
                // with showsSender; a missing key gives null.
                String str8 = (this.state.inGroup() && chatMessage.showsSender) ? (String) this.state.senderLabels.get(str4) : null;
                // A status label is looked up only for credential messages; other messages get
                // null.
                String str9 = chatMessage.isCredential() ? (String) this.state.statusLabels.get(str4) : null;
                composer.startReplaceGroup(1377014567);
                Function1 function1 = null;
                // When hasDetails is false, function1 stays null and the outer startReplaceGroup call is still
                // matched by the endReplaceGroup() below.
                if (this.state.hasDetails) {
                    // This TagComposable is rebuilt when onClick or onEdit changes; when
                    // hasDetails is false no slot is remembered in this group.
                    composer.startReplaceGroup(1377015331);
                    boolean zChanged4 = composer.changed(this.onClick);
                    Function1 onEditItem = this.onEdit;
                    boolean zChanged5 = zChanged4 | composer.changed(onEditItem);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (zChanged5 || rememberedValue2 == empty) {
                        rememberedValue2 = new TagComposable(this.onClick, 1, onEditItem);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    function1 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1376886469);
                boolean z3 = this.checked;
                // Watching checked is what keeps the remembered ToggleCallback from keeping an old
                // checked value after the flag flips.
                boolean zChanged8 = composer.changed(z3) | composer.changed(this.onClick) | composer.changed(this.hovered) | composer.changedInstance(chatMessage);
                Object rememberedValue3 = composer.rememberedValue();
                if (zChanged8 || rememberedValue3 == empty) {
                    rememberedValue3 = new ToggleCallback(z3, this.onClick, chatMessage, this.hovered);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1376902467);
                // The state instance is watched as well because SelectCallback captures the whole
                // ChatUiState.
                boolean zChanged10 = composer.changedInstance(chatMessage) | composer.changedInstance(this.state) | composer.changed(this.onClick) | composer.changed(this.focused);
                Object rememberedValue4 = composer.rememberedValue();
                if (zChanged10 || rememberedValue4 == empty) {
                    rememberedValue4 = new SelectCallback(chatMessage, this.state, this.onClick, this.focused);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1376926836);
                // FocusCallback captures only the focused holder, so it survives message and
                // callback changes.
                boolean zChanged11 = composer.changed(this.focused);
                Object rememberedValue5 = composer.rememberedValue();
                if (zChanged11 || rememberedValue5 == empty) {
                    rememberedValue5 = new FocusCallback(this.focused);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 function0 = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1376934434);
                boolean zChanged12 = composer.changed(this.focused) | composer.changed(this.pressed) | composer.changedInstance(chatMessage);
                Object rememberedValue6 = composer.rememberedValue();
                if (zChanged12 || rememberedValue6 == empty) {
                    // ResetStateAction2 is built twice with different holders; the trailing 0 here
                    // and 1 in the next block tell the two instances apart, and each block watches
                    // the holders it captures.
                    rememberedValue6 = new ResetStateAction2(chatMessage, this.focused, this.pressed, 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1376944136);
                boolean zChanged13 = composer.changed(this.focused) | composer.changed(this.expandedState) | composer.changedInstance(chatMessage);
                Object rememberedValue7 = composer.rememberedValue();
                if (zChanged13 || rememberedValue7 == empty) {
                    rememberedValue7 = new ResetStateAction2(chatMessage, this.focused, this.expandedState, 1);
                    composer.updateRememberedValue(rememberedValue7);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1376953930);
                Function1 onToggleItem = this.onToggle;
                boolean zChanged14 = composer.changed(onToggleItem);
                Object rememberedValue8 = composer.rememberedValue();
                if (zChanged14 || rememberedValue8 == empty) {
                    // Depends only on onToggle, so it is rebuilt only when that callback changes.
                    rememberedValue8 = new ValueCallback3(1, onToggleItem);
                    composer.updateRememberedValue(rememberedValue8);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1376956148);
                boolean zChanged15 = composer.changed(this.dragging) | composer.changed(this.offset) | composer.changedInstance(chatMessage);
                Object rememberedValue9 = composer.rememberedValue();
                if (zChanged15 || rememberedValue9 == empty) {
                    // This KeyedCallback takes the message first, then the dragging and offset
                    // holders, unlike the one built in the collaboration branch.
                    rememberedValue9 = new KeyedCallback(chatMessage, this.dragging, this.offset);
                    composer.updateRememberedValue(rememberedValue9);
                }
                composer.endReplaceGroup();
                // Every remembered object is cast to the function type MessageRow expects. The
                // seven trailing zeros are flag words with no bits set.
                ChatComponents.MessageRow(chatMessage, chatMessage2, jLongValue, zAreEqual, str6, zAreEqual2, (Function0) rememberedValue3, (Function0) rememberedValue4, zAreEqual3, function0, z, (Function0) rememberedValue6, zAreEqual4, (Function0) rememberedValue7, z2, (Function1) rememberedValue8, (Function1) rememberedValue9, onSelectItem, list, zIsGroup, conversationGroup, this.state.rowContext, zIsBusy, zAreEqual5, this.style, this.keys, this.duration, this.animated, str8, this.onLongPress, this.onDoubleTap, this.leading, this.trailing, this.onDismiss, this.layout, this.overlay, this.onStart, this.onEnd, str9, function1, this.state.hasDetails, composer, 0, 0, 0, 0, 0, 0, 0);
                // Closes the MessageRow branch group; the collaboration branch closes its own
                // before the shared outer close below.
                composer.endReplaceGroup();
            }
            // Closes the outer group in both branches; the skip path opens no group at all.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
