package app.ui2;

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

/**
 * Three-argument function whose invoke chooses one of three layouts. A group conversation with the
 * list showing gets the incident list. When showHeader is set it gets the header panel. Otherwise
 * it gets the scrolling message list. Every field is read fresh on each call.
 */
public final class ChatMessagesContent implements Function3 {
   public final ChatUiState agent;
   public final O.c0_2 listVisible;
   public final Function1 onSelect;
   public final boolean showHeader;
   public final String title;
   public final List items;
   public final Function0 onRefresh;
   public final boolean hasMore;
   public final Function0 onLoadMore;
   public final v.u_2 listState;
   public final EdaPalette colors;
   public final O.c0_2 selectedId;
   public final O.c0_2 pendingCount;
   public final Function0 onDismiss;
   public final List menuItems;
   public final List actions;
   public final O.c0_2 draft;
   public final List messages;
   public final O.c0_2 filterText;
   public final O.c0_2 selection;
   public final O.c0_2 errorMessage;
   public final boolean enabled;
   public final O.c0_2 subtitle;
   public final Function1 onAction;
   public final String placeholder;
   public final Function1 onQueryChange;
   public final O.c0_2 scrollPosition;
   public final Function1 onScroll;
   public final O.c0_2 focused;
   public final O.c0_2 expandedId;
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

   public ChatMessagesContent(ChatUiState agent, O.c0_2 listVisible, Function1 onSelect, boolean showHeader, String title, List items, Function0 onRefresh, boolean hasMore, Function0 onLoadMore, v.u_2 listState, EdaPalette colors, O.c0_2 selectedId, O.c0_2 pendingCount, Function0 onDismiss, List menuItems, List actions, O.c0_2 draft, List messages, O.c0_2 filterText, O.c0_2 selection, O.c0_2 errorMessage, boolean enabled, O.c0_2 subtitle, Function1 onAction, String placeholder, Function1 onQueryChange, O.c0_2 scrollPosition, Function1 onScroll, O.c0_2 focused, O.c0_2 expandedId, MentionRender config, long timeoutMillis, boolean compact, Function1 onCancel, Function1 onConfirm, Function2 onLongPress, Function2 onSwipe, Function1 onRetry, ReplyWatcherRegistry status, Function2 onBind, Function1 onPick, Function1 onReply, QuestionCard sender, Function2 onClose) {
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
      u.t_2 scope = (u.t_2) o;
      O.q_2 composer = (O.q_2) o1;
      int changed = ((Number) o2).intValue();
      Intrinsics.checkNotNullParameter(scope, "<this>");
      // When the bits under mask 6 are clear, they are filled from composer.f(scope): 4 if true, 2
      // if false. The body is skipped only when the bits under 0x13 equal 18 and composer.C() is
      // true. For example, changed 16 with f false becomes 18, which matches.
      if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
         composer.R();
      } else {
         ChatUiState agent = this.agent;
         boolean group = agent.isGroupConversation();
         O.V_2 empty = O.m_2.a;
         O.c0_2 listVisible = this.listVisible;
         // Only read for group conversations. The cast unboxes the state value, so a null value
         // would throw NullPointerException.
         if (group && (Boolean) listVisible.getValue()) {
            composer.X(2086577612);
            composer.X(-1179613230);
            boolean invalid = composer.f(listVisible);
            Object remembered = composer.N();
            // A new StateUpdater is built only when the listVisible check reports true or the
            // stored value is still the empty marker. Otherwise the stored instance is reused.
            if (invalid || remembered == empty) {
               remembered = new StateUpdater(listVisible, 13);
               composer.h0(remembered);
            }
            Function1 hideList = (Function1) remembered;
            composer.q(false);
            ChatComponents.renderIncidentList(agent, hideList, this.onSelect, composer, 0);
            composer.q(false);
         } else {
            boolean showHeader = this.showHeader;
            boolean avatarPending = true;
            List list = null;
            if (showHeader) {
               composer.X(2086860456);
               // Falls back in order: currentGroupId, then the current agent's id, then the
               // literal "eda" when both are null.
               String targetId = agent.currentGroupId;
               if (targetId == null) {
                  AgentSummary current = agent.findCurrentAgent();
                  if (current != null) {
                     targetId = current.id;
                  } else {
                     targetId = null;
                  }
                  if (targetId == null) {
                     targetId = "eda";
                  }
               }
               boolean unset = agent.isAgentUnset();
               // The default list n2.w_2.d stays when the agent is unset, when no current agent is
               // found, or when its avatar URL list is null.
               List avatars = n2.w_2.d;
               if (!unset) {
                  AgentSummary current = agent.findCurrentAgent();
                  if (current != null) {
                     list = current.getAvatarUrls();
                  }
                  if (list != null) {
                     avatars = list;
                  }
               }
               AgentSummary current;
               // avatarPending stays true only for a set agent whose findCurrentAgent result is
               // non-null and has avatarPending set. Each lookup in this branch is a separate
               // call.
               if (agent.isAgentUnset() || (current = agent.findCurrentAgent()) == null || !current.avatarPending) {
                  avatarPending = false;
               }
               composer.X(-1179583438);
               boolean invalid = composer.f(listVisible);
               Object remembered = composer.N();
               if (invalid || remembered == empty) {
                  // Same pattern as the group branch, but with tag 14 on the same listVisible
                  // state.
                  remembered = new StateUpdater(listVisible, 14);
                  composer.h0(remembered);
               }
               Function1 hideList = (Function1) remembered;
               composer.q(false);
               ChatComponents.ChatPanel(this.title, targetId, avatars, avatarPending, this.items, this.agent, this.onRefresh, hideList, composer, 0);
               composer.q(false);
            } else {
               composer.X(2088067441);
               O.c0_2 subtitle = this.subtitle;
               // Scrolling is enabled only while subtitle holds null.
               boolean scrollEnabled = (String) subtitle.getValue() == null;
               a0.q_2 messagesModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.r(scope.a(a0.n_2.a,
                       a0.b_2.e), 0.0F, ChatComponents.BubbleMaxWidth, 1).f(androidx.compose.foundation.layout.c_2.c), "chat.messages");
               boolean hasMore = this.hasMore;
               Boolean hasMoreKey = hasMore;
               composer.X(-1179562270);
               boolean hasMoreChanged = composer.g(hasMore);
               Function0 onLoadMore = this.onLoadMore;
               // The TaskLauncher is rebuilt when either hasMore or onLoadMore changes, so the
               // stored launcher carries both current values.
               boolean effectInvalid = hasMoreChanged | composer.f(onLoadMore);
               Object effectValue = composer.N();
               if (effectInvalid || effectValue == empty) {
                  effectValue = new TaskLauncher(hasMore, onLoadMore, null);
                  composer.h0(effectValue);
               }
               Function2 loadMoreEffect = (Function2) effectValue;
               composer.q(false);
               a0.q_2 listModifier = t0.w_2.a(messagesModifier, hasMoreKey, loadMoreEffect);
               float horizontalPadding = 16;
               // The arguments are 16, 80, 16, 14, and the same horizontalPadding fills the first
               // and third.
               u.d0_2 contentPadding = new u.d0_2(horizontalPadding, 80, horizontalPadding, 14);
               u.i_2 spacing = u.l_2.g(3);
               composer.X(-1179539919);
               // Every value handed to MessageListContent is checked in this chain. Any reported
               // change rebuilds the content lambda. A new constructor argument left out of the
               // chain would stay stale in the stored lambda.
               boolean contentInvalid = composer.h(agent) | composer.f(listVisible);
               EdaPalette colors = this.colors;
               contentInvalid = contentInvalid | composer.f(colors);
               v.u_2 listState = this.listState;
               contentInvalid = contentInvalid | composer.f(listState);
               O.c0_2 selectedId = this.selectedId;
               contentInvalid = contentInvalid | composer.f(selectedId) | composer.f(this.pendingCount) | composer.f(this.onDismiss)
                       | composer.h(this.menuItems) | composer.h(this.actions) | composer.f(onLoadMore);
               O.c0_2 draft = this.draft;
               contentInvalid = contentInvalid | composer.f(draft) | composer.h(this.messages);
               O.c0_2 filterText = this.filterText;
               contentInvalid = contentInvalid | composer.f(filterText) | composer.f(this.title) | composer.f(this.selection)
                       | composer.f(this.errorMessage) | composer.g(this.enabled) | composer.f(subtitle) | composer.f(this.onAction)
                       | composer.f(this.placeholder) | composer.f(this.onQueryChange) | composer.g(hasMore)
                       | composer.f(this.scrollPosition) | composer.f(this.onScroll);
               O.c0_2 focused = this.focused;
               contentInvalid = contentInvalid | composer.f(focused);
               O.c0_2 expandedId = this.expandedId;
               contentInvalid = contentInvalid | composer.f(expandedId) | composer.h(this.config) | composer.e(this.timeoutMillis)
                       | composer.g(this.compact) | composer.f(this.onCancel) | composer.f(this.onConfirm) | composer.f(this.onLongPress)
                       | composer.f(this.onSwipe) | composer.f(this.onRetry) | composer.h(this.status) | composer.f(this.onBind)
                       | composer.f(this.onPick) | composer.f(this.onReply) | composer.h(this.sender) | composer.f(this.onClose);
               Object contentValue = composer.N();
               if (contentInvalid || contentValue == empty) {
                  // The argument order differs from this class's field order, with sender second
                  // and filterText near the end. Keep it matched to MessageListContent's
                  // constructor.
                  contentValue = new MessageListContent(this.agent, this.sender, this.listVisible, colors, listState, selectedId,
                          this.pendingCount, this.onDismiss, this.menuItems, this.actions, this.onLoadMore, draft, this.messages,
                          this.title, this.enabled, this.onAction, this.placeholder, this.onQueryChange, this.hasMore,
                          this.selection, this.errorMessage, this.scrollPosition, subtitle, this.onScroll, focused, expandedId,
                          this.config, this.timeoutMillis, this.compact, this.onCancel, this.onConfirm, this.onLongPress,
                          this.onSwipe, this.onRetry, this.status, this.onBind, this.onPick, this.onReply, filterText,
                          this.onClose);
                  composer.h0(contentValue);
               }
               Function1 content = (Function1) contentValue;
               composer.q(false);
               g0.f_2.c(listModifier, listState, contentPadding, false, spacing, null, null, scrollEnabled, content, composer, 24576, 104);
               composer.q(false);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
