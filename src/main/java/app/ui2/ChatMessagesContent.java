/*
 * Composable body for a Box that shows one of three chat views, chosen on every recomposition from
 * the agent state and the flags captured at construction. When the agent is in a group and
 * listVisible holds true, it renders the incident list. Otherwise it renders the header panel if
 * showHeader is set, and the message list as a LazyColumn if not. Each branch opens a replace
 * group with its own key, so the composer never mixes slots from different views. Each callback
 * passed down is cached with rememberedValue and rebuilt only when its inputs report a change.
 */
package app.ui2;

import androidx.compose.ui.Alignment;

import app.chat.ChatUiState;
import app.chat.ReplyWatcherRegistry;
import app.chat.StateUpdater;
import app.model.AgentSummary;
import app.model.QuestionCard;
import app.ui3.EdaPalette;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.collections.EmptyList;

public final class ChatMessagesContent implements Function3 {
   /**
    * Read on each call for inGroup, currentGroupId, currentAgentId and getCurrentAgent, so the
    * chosen branch and the header data follow what this object reports at composition time.
    */
   public final ChatUiState agent;
   public final MutableState listVisible;
   public final Function1 onSelect;
   public final boolean showHeader;
   public final String title;
   public final List items;
   public final Function0 onRefresh;
   public final boolean hasMore;
   public final Function0 onLoadMore;
   public final LazyListState listState;
   public final EdaPalette colors;
   public final MutableState selectedId;
   public final MutableState pendingCount;
   public final Function0 onDismiss;
   public final List menuItems;
   public final List actions;
   public final MutableState draft;
   public final List messages;
   public final MutableState filterText;
   public final MutableState selection;
   public final MutableState errorMessage;
   public final boolean enabled;
   public final MutableState subtitle;
   public final Function1 onAction;
   public final String placeholder;
   public final Function1 onQueryChange;
   public final MutableState scrollPosition;
   public final Function1 onScroll;
   public final MutableState focused;
   public final MutableState expandedId;
   public final MentionRender config;
   public final long timeoutMillis;
   public final boolean compact;
   public final Function1 onCancel;
   public final Function1 onConfirm;
   public final Function2 onLongPress;
   public final Function2 onSwipe;
   public final Function1 onRetry;
   public final ReplyWatcherRegistry status;
   public final Function2 onBind;
   public final Function1 onPick;
   public final Function1 onReply;
   public final QuestionCard sender;
   public final Function2 onClose;

   /**
    * Stores all 44 captures. The message-list branch forwards 40 of them to MessageListContent, so
    * a new field usually needs an entry both in the change check and in that constructor call.
    */
   public ChatMessagesContent(ChatUiState agent, MutableState listVisible, Function1 onSelect, boolean showHeader, String title, List items, Function0 onRefresh, boolean hasMore, Function0 onLoadMore, LazyListState listState, EdaPalette colors, MutableState selectedId, MutableState pendingCount, Function0 onDismiss, List menuItems, List actions, MutableState draft, List messages, MutableState filterText, MutableState selection, MutableState errorMessage, boolean enabled, MutableState subtitle, Function1 onAction, String placeholder, Function1 onQueryChange, MutableState scrollPosition, Function1 onScroll, MutableState focused, MutableState expandedId, MentionRender config, long timeoutMillis, boolean compact, Function1 onCancel, Function1 onConfirm, Function2 onLongPress, Function2 onSwipe, Function1 onRetry, ReplyWatcherRegistry status, Function2 onBind, Function1 onPick, Function1 onReply, QuestionCard sender, Function2 onClose) {
      this.agent = agent;
      this.listVisible = listVisible;
      this.onSelect = onSelect;
      this.showHeader = showHeader;
      this.title = title;
      this.items = items;
      this.onRefresh = onRefresh;
      this.hasMore = hasMore;
      this.onLoadMore = onLoadMore;
      this.listState = listState;
      this.colors = colors;
      this.selectedId = selectedId;
      this.pendingCount = pendingCount;
      this.onDismiss = onDismiss;
      this.menuItems = menuItems;
      this.actions = actions;
      this.draft = draft;
      this.messages = messages;
      this.filterText = filterText;
      this.selection = selection;
      this.errorMessage = errorMessage;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.onAction = onAction;
      this.placeholder = placeholder;
      this.onQueryChange = onQueryChange;
      this.scrollPosition = scrollPosition;
      this.onScroll = onScroll;
      this.focused = focused;
      this.expandedId = expandedId;
      this.config = config;
      this.timeoutMillis = timeoutMillis;
      this.compact = compact;
      this.onCancel = onCancel;
      this.onConfirm = onConfirm;
      this.onLongPress = onLongPress;
      this.onSwipe = onSwipe;
      this.onRetry = onRetry;
      this.status = status;
      this.onBind = onBind;
      this.onPick = onPick;
      this.onReply = onReply;
      this.sender = sender;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      BoxScope scope = (BoxScope) o;
      Composer composer = (Composer) o1;
      // The third argument carries the Compose changed bitmask; only the scope bits and the skip
      // test below read it.
      int changed = ((Number) o2).intValue();
      Intrinsics.checkNotNullParameter(scope, "<this>");
      // When the bits under mask 6 are clear, they are filled from composer.changed(scope): 4 if true, 2
      // if false. The body is skipped only when the bits under 0x13 equal 18 and composer.getSkipping() is
      // true. For example, changed 16 with f false becomes 18, which matches.
      if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ChatUiState agent = this.agent;
         // Both conditions are needed for the incident list; a group with listVisible false falls
         // through to the header or message branch.
         boolean group = agent.inGroup();
         // Sentinel that rememberedValue returns for a slot never written, so each cache below
         // builds its lambda on first composition.
         Object empty = Composer.Companion.getEmpty();
         MutableState listVisible = this.listVisible;
         if (group && (Boolean) listVisible.getValue()) {
            // The outer key keeps this branch's slots apart from the other two, and the inner
            // group scopes the cached hide callback.
            composer.startReplaceGroup(2086577612);
            composer.startReplaceGroup(-1179613230);
            // Keyed on the listVisible object itself rather than its current value, so
            // StateUpdater mode 13 is rebuilt only when a different state object arrives.
            boolean invalid = composer.changed(listVisible);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               remembered = new StateUpdater(listVisible, 13);
               composer.updateRememberedValue(remembered);
            }
            Function1 hideList = (Function1) remembered;
            composer.endReplaceGroup();
            // Passing 0 as changed bits tells the callee nothing is known to be unchanged, so it
            // compares its parameters itself.
            ChatComponents.renderIncidentList(agent, hideList, this.onSelect, composer, 0);
            composer.endReplaceGroup();
         } else {
            boolean showHeader = this.showHeader;
            boolean avatarPending = true;
            List list = null;
            if (showHeader) {
               composer.startReplaceGroup(2086860456);
               // Fallback chain: currentGroupId first, then the current agent's id, then the
               // literal "eda". For example, with no group and no current agent the panel gets
               // "eda". When a group id is set, the agent is not consulted.
               String targetId = agent.currentGroupId;
               if (targetId == null) {
                  AgentSummary current = agent.getCurrentAgent();
                  if (current != null) {
                     targetId = current.id;
                  } else {
                     targetId = null;
                  }
                  if (targetId == null) {
                     targetId = "eda";
                  }
               }
               // getCurrentAgent is looked up afresh each time it is needed, up to three times in
               // this branch.
               boolean unset = (agent.currentAgentId == null);
               // The default list kotlin.collections.EmptyList.INSTANCE stays when the agent is unset, when no current agent is
               // found, or when its avatar URL list is null.
               List avatars = EmptyList.INSTANCE;
               if (!unset) {
                  AgentSummary current = agent.getCurrentAgent();
                  if (current != null) {
                     list = current.getAvatarUrls();
                  }
                  if (list != null) {
                     avatars = list;
                  }
               }
               AgentSummary current;
               // Short-circuit order matters: getCurrentAgent runs only when currentAgentId is
               // set, and the agent assigned inside the condition is used only for the
               // avatarPending read. Pending stays true only when an id is set, the agent is found
               // and it reports avatarPending.
               if ((agent.currentAgentId == null) || (current = agent.getCurrentAgent()) == null || !current.avatarPending) {
                  avatarPending = false;
               }
               composer.startReplaceGroup(-1179583438);
               boolean invalid = composer.changed(listVisible);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  // Mode 14 rather than 13: this hide callback is a different StateUpdater variant
                  // from the incident-list one and is cached in its own group.
                  remembered = new StateUpdater(listVisible, 14);
                  composer.updateRememberedValue(remembered);
               }
               Function1 hideList = (Function1) remembered;
               composer.endReplaceGroup();
               // Receives the title, target id, avatar list, pending flag, items, agent, refresh
               // callback and hide callback in that order; onSelect is not passed here.
               ChatComponents.ChatPanel(this.title, targetId, avatars, avatarPending, this.items, this.agent, this.onRefresh, hideList, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(2088067441);
               MutableState subtitle = this.subtitle;
               // User scrolling of the list is enabled only while subtitle holds null; any
               // non-null string turns it off.
               boolean scrollEnabled = (String) subtitle.getValue() == null;
               // Aligned to the top center of the Box and capped at ChatComponents.BubbleMaxWidth,
               // with the minimum given as Float.NaN. It is tagged "chat.messages" so UI tests can
               // locate the list.
               Modifier messagesModifier = TestTagKt.testTag(ComposeJava.widthIn(scope.align(Modifier.Companion,
                       Alignment.Companion.getTopCenter()), Float.NaN, ChatComponents.BubbleMaxWidth).f(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), "chat.messages");
               boolean hasMore = this.hasMore;
               // Boxed once so the same Boolean serves as the pointerInput key below.
               Boolean hasMoreKey = hasMore;
               composer.startReplaceGroup(-1179562270);
               boolean hasMoreChanged = composer.changed(hasMore);
               Function0 onLoadMore = this.onLoadMore;
               // The TaskLauncher is rebuilt when either hasMore or onLoadMore changes; reusing an
               // old one would keep the old flag or callback.
               boolean effectInvalid = hasMoreChanged | composer.changed(onLoadMore);
               Object effectValue = composer.rememberedValue();
               if (effectInvalid || effectValue == empty) {
                  effectValue = new TaskLauncher(hasMore, onLoadMore, null);
                  composer.updateRememberedValue(effectValue);
               }
               Function2 loadMoreEffect = (Function2) effectValue;
               composer.endReplaceGroup();
               // pointerInput restarts its suspending block whenever hasMoreKey changes, so the
               // remembered TaskLauncher runs afresh after each hasMore flip.
               Modifier listModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(messagesModifier, hasMoreKey, loadMoreEffect);
               float horizontalPadding = 16;
               // horizontalPadding fills the first and third slots, with 80 and 14 in the second
               // and fourth.
               androidx.compose.foundation.layout.PaddingValues contentPadding = ComposeJava.PaddingValues(horizontalPadding, 80, horizontalPadding, 14);
               // Puts a gap of 3 between adjacent items in the column.
               Arrangement.HorizontalOrVertical spacing = ComposeJava.spacedBy(3);
               composer.startReplaceGroup(-1179539919);
               // changedInstance compares by reference for objects such as agent, menuItems,
               // messages, config, status and sender, and changed is used for the rest. Any true
               // result rebuilds the content lambda.
               boolean contentInvalid = composer.changedInstance(agent) | composer.changed(listVisible);
               EdaPalette colors = this.colors;
               contentInvalid = contentInvalid | composer.changed(colors);
               LazyListState listState = this.listState;
               contentInvalid = contentInvalid | composer.changed(listState);
               MutableState selectedId = this.selectedId;
               contentInvalid = contentInvalid | composer.changed(selectedId) | composer.changed(this.pendingCount) | composer.changed(this.onDismiss)
                       | composer.changedInstance(this.menuItems) | composer.changedInstance(this.actions) | composer.changed(onLoadMore);
               MutableState draft = this.draft;
               contentInvalid = contentInvalid | composer.changed(draft) | composer.changedInstance(this.messages);
               MutableState filterText = this.filterText;
               contentInvalid = contentInvalid | composer.changed(filterText) | composer.changed(this.title) | composer.changed(this.selection)
                       | composer.changed(this.errorMessage) | composer.changed(this.enabled) | composer.changed(subtitle) | composer.changed(this.onAction)
                       | composer.changed(this.placeholder) | composer.changed(this.onQueryChange) | composer.changed(hasMore)
                       | composer.changed(this.scrollPosition) | composer.changed(this.onScroll);
               MutableState focused = this.focused;
               contentInvalid = contentInvalid | composer.changed(focused);
               MutableState expandedId = this.expandedId;
               contentInvalid = contentInvalid | composer.changed(expandedId) | composer.changedInstance(this.config) | composer.changed(this.timeoutMillis)
                       | composer.changed(this.compact) | composer.changed(this.onCancel) | composer.changed(this.onConfirm) | composer.changed(this.onLongPress)
                       | composer.changed(this.onSwipe) | composer.changed(this.onRetry) | composer.changedInstance(this.status) | composer.changed(this.onBind)
                       | composer.changed(this.onPick) | composer.changed(this.onReply) | composer.changedInstance(this.sender) | composer.changed(this.onClose);
               // Every field passed here is covered by the check above. 40 of the 44 fields go in;
               // onSelect, showHeader, items and onRefresh are left out. A field passed here but
               // missing from the check would leave the list showing stale values after
               // recomposition.
               Object contentValue = composer.rememberedValue();
               if (contentInvalid || contentValue == empty) {
                  contentValue = new MessageListContent(this.agent, this.sender, this.listVisible, colors, listState, selectedId,
                          this.pendingCount, this.onDismiss, this.menuItems, this.actions, this.onLoadMore, draft, this.messages,
                          this.title, this.enabled, this.onAction, this.placeholder, this.onQueryChange, this.hasMore,
                          this.selection, this.errorMessage, this.scrollPosition, subtitle, this.onScroll, focused, expandedId,
                          this.config, this.timeoutMillis, this.compact, this.onCancel, this.onConfirm, this.onLongPress,
                          this.onSwipe, this.onRetry, this.status, this.onBind, this.onPick, this.onReply, filterText,
                          this.onClose);
                  composer.updateRememberedValue(contentValue);
               }
               Function1 content = (Function1) contentValue;
               composer.endReplaceGroup();
               // Default mask 104 sets bits 3, 5 and 6, so reverseLayout, horizontalAlignment and
               // flingBehavior take their defaults and the false and nulls given for them are
               // ignored. scrollEnabled lands in the userScrollEnabled slot.
               androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, spacing, null, null, scrollEnabled, content, composer, 24576, 104);
               composer.endReplaceGroup();
            }
         }
      }
      // Returned on all three paths and on skip, since Function3 must return a value.
      return Unit.INSTANCE;
   }
}
