/*
 * Renders one row of a lazy conversation list, called with the item scope, the row index, the
 * composer and change flags. The index picks a ChatItemOwner from items. A SortedAgent row is
 * drawn by AgentScreens.ConversationItem, using preview, draft, pin, sync and connection data
 * looked up in viewModel by agent id. A MemberItem row is drawn as a group by
 * AgentScreens.renderConversation. Click, long-press, action, leave and confirm handlers are
 * wrapped per item and remembered in the composer's slots. pendingGroupState and
 * confirmDialogState are shared by every row's leave handler.
 */
package app.ui2;

import java.util.List;
import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.model.ChatUtils;
import app.model.ConversationPreview;
import app.model.ConversationGroup;
import app.model.UserProfile;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberRow extends Lambda implements Function4 {
  public final List items;
  public final ChatUiState viewModel;
  /**
   * Keys of the rows drawn as selected: an agent row checks its agent id, and a group row checks
   * groupItem.getKey().
   */
  public final List memberIds;
  /**
   * The row whose key equals accountId gets notCurrent false and every other row gets true;
   * Intrinsics.areEqual also handles null.
   */
  public final String accountId;
  public final Function1 onSelect;
  public final Function1 onLongPress;
  public final Function2 onAction;
  public final Function1 onRemoveMember;
  public final Function2 onConfirm;
  public final MutableState pendingGroupState;
  public final MutableState confirmDialogState;

  public GroupMemberRow(List items, ChatUiState viewModel, List memberIds, String accountId, Function1 onSelect, Function1 onLongPress, Function2 onAction, Function1 onRemoveMember, Function2 onConfirm, MutableState pendingGroupState, MutableState confirmDialogState) {
    super(4);
    this.items = items;
    this.viewModel = viewModel;
    this.memberIds = memberIds;
    this.accountId = accountId;
    this.onSelect = onSelect;
    this.onLongPress = onLongPress;
    this.onAction = onAction;
    this.onRemoveMember = onRemoveMember;
    this.onConfirm = onConfirm;
    this.pendingGroupState = pendingGroupState;
    this.confirmDialogState = confirmDialogState;
  }

  @Override
  public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    LazyItemScope scope = (LazyItemScope) scopeArg;
    int index = ((Number) indexArg).intValue();
    Composer composer = (Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    int dirty;
    // When neither of the low two bits of changed is set, the result of composer.changed(scope) is
    // recorded here as bit 4 (true) or bit 2 (false). For example, changed 0 gives dirty 4 or 2.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(scope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // skip the row when neither the scope nor the index changed
    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ChatItemOwner item = (ChatItemOwner) items.get(index);
      composer.startReplaceGroup(567661187);
      boolean isAgent = item instanceof SortedAgent;
      // Compose returns this marker from rememberedValue for a slot that has never been written,
      // so on first composition every callback is created.
      Object empty = Composer.Companion.getEmpty();
      if (isAgent) {
        composer.startReplaceGroup(567680127);
        SortedAgent agentItem = (SortedAgent) item;
        AgentSummary agent = agentItem.agent;
        boolean usageLimitCard = viewModel.usageLimitCard;
        boolean selected = memberIds.contains(agent.id);
        String agentId = agentItem.agent.id;
        // For example, when accountId is one agent's id, that agent's row gets notCurrent false
        // and all other rows get true.
        boolean notCurrent = !Intrinsics.areEqual(agentId, accountId);
        ConversationPreview preview = (ConversationPreview) viewModel.previews.get(agentId);
        boolean pinned = viewModel.getPinnedIds().contains(agentId);
        String displayName = viewModel.displayNameOf(agentId);
        String draft = (String) viewModel.drafts.get(agentId);
        boolean syncFailed = viewModel.syncFailures.contains(agentId);
        boolean connected = DrawingUtils.isConnectedState(viewModel.connection);
        composer.startReplaceGroup(988171216);
        // Each callback below is rebuilt only when composer.changed reports a change for its handler or
        // for the item, or when the stored slot still holds the empty marker. Otherwise the stored
        // instance is reused.
        boolean selectChanged = composer.changed(onSelect) | composer.changed(item);
        Object selectCallback = composer.rememberedValue();
        if (selectChanged || selectCallback == empty) {
          // RosterItemClick serves both click and long press and tells them apart by its last
          // argument: 0 here, 1 for the long press.
          selectCallback = new RosterItemClick(onSelect, (SortedAgent) item, 0);
          composer.updateRememberedValue(selectCallback);
        }
        Function0 onClick = (Function0) selectCallback;
        composer.endReplaceGroup();
        composer.startReplaceGroup(988150611);
        boolean longPressChanged = composer.changed(onLongPress) | composer.changed(item);
        Object longPressCallback = composer.rememberedValue();
        if (longPressChanged || longPressCallback == empty) {
          longPressCallback = new RosterItemClick(onLongPress, (SortedAgent) item, 1);
          composer.updateRememberedValue(longPressCallback);
        }
        Function0 onLongClick = (Function0) longPressCallback;
        composer.endReplaceGroup();
        composer.startReplaceGroup(988155580);
        boolean actionChanged = composer.changed(onAction) | composer.changed(item);
        Object actionCallback = composer.rememberedValue();
        if (actionChanged || actionCallback == empty) {
          // TagComposable receives 2 for agent rows and 3 for group rows, with the same onAction
          // handler.
          actionCallback = new TagComposable(onAction, 2, (SortedAgent) item);
          composer.updateRememberedValue(actionCallback);
        }
        Function1 onItemAction = (Function1) actionCallback;
        composer.endReplaceGroup();
        AgentScreens.ConversationItem(agent, preview, onClick, selected, onLongClick, notCurrent, onItemAction, pinned, draft, syncFailed, displayName, false, false, connected, null, null, usageLimitCard, composer, 0, 0, 55296);
        composer.endReplaceGroup();
      } else {
        // Only SortedAgent and MemberItem have branches. Any other ChatItemOwner opens and closes
        // an empty group and then throws NoWhenBranchMatchedException, so a new row type needs its
        // own branch here.
        if (!(item instanceof MemberItem)) {
          composer.startReplaceGroup(988142976);
          composer.endReplaceGroup();
          throw new NoWhenBranchMatchedException();
        }
        composer.startReplaceGroup(569121937);
        MemberItem groupItem = (MemberItem) item;
        ConversationGroup group = groupItem.group;
        UserProfile user = viewModel.user;
        // When viewModel.user is null, isOwnedBy receives null.
        boolean owned = group.isOwnedBy(user != null ? user.id : null);
        // showConfirm is 0 only when groupHumansSupported is false and the group lacks multiple
        // participants. For example, supported true gives 1, and unsupported with multiple
        // participants also gives 1.
        int showConfirm = !viewModel.groupHumansSupported && !group.hasMultipleParticipants() ? 0 : 1;
        composer.startReplaceGroup(988201685);
        boolean removeChanged = composer.changed(onRemoveMember) | composer.changed(item);
        Object removeCallback = composer.rememberedValue();
        if (removeChanged || removeCallback == empty) {
          // For group rows the plain click goes through onRemoveMember, not onSelect, wrapped in
          // ResultProvider with last argument 0; the long press uses 1.
          removeCallback = new ResultProvider(onRemoveMember, (MemberItem) item, 0);
          composer.updateRememberedValue(removeCallback);
        }
        Function0 onClick = (Function0) removeCallback;
        composer.endReplaceGroup();
        boolean selected = memberIds.contains(groupItem.getKey());
        composer.startReplaceGroup(988206803);
        boolean longPressChanged = composer.changed(onLongPress) | composer.changed(item);
        Object longPressCallback = composer.rememberedValue();
        if (longPressChanged || longPressCallback == empty) {
          longPressCallback = new ResultProvider(onLongPress, (MemberItem) item, 1);
          composer.updateRememberedValue(longPressCallback);
        }
        Function0 onLongClick = (Function0) longPressCallback;
        composer.endReplaceGroup();
        boolean notCurrent = !Intrinsics.areEqual(groupItem.getKey(), accountId);
        composer.startReplaceGroup(988212028);
        boolean actionChanged = composer.changed(onAction) | composer.changed(item);
        Object actionCallback = composer.rememberedValue();
        if (actionChanged || actionCallback == empty) {
          actionCallback = new TagComposable(onAction, 3, (MemberItem) item);
          composer.updateRememberedValue(actionCallback);
        }
        Function1 onItemAction = (Function1) actionCallback;
        composer.endReplaceGroup();
        composer.startReplaceGroup(988214996);
        // This callback keys on owned instead of a handler, so a change of ownership rebuilds it
        // with the new flag even for the same item.
        boolean leaveChanged = composer.changed(owned) | composer.changed(item);
        Object leaveCallback = composer.rememberedValue();
        if (leaveChanged || leaveCallback == empty) {
          // Every row's ToggleCallback receives the same two MutableState objects held by this
          // lambda, so all rows refer to one shared pair of states.
          leaveCallback = new ToggleCallback(owned, (MemberItem) item, pendingGroupState, confirmDialogState);
          composer.updateRememberedValue(leaveCallback);
        }
        Function0 onLeave = (Function0) leaveCallback;
        composer.endReplaceGroup();
        // Owners get 删除群聊 (delete group chat) and other members get 退出群聊 (leave group chat),
        // matching the owned flag given to ToggleCallback.
        String leaveLabel = owned ? "删除群聊" : "退出群聊";
        composer.startReplaceGroup(988225641);
        Function0 onConfirmAction;
        // When showConfirm is 0, no confirm callback is remembered and null is passed on. The
        // enclosing replace group keeps later slots aligned when this branch flips between
        // compositions.
        if (showConfirm != 0) {
          composer.startReplaceGroup(988226095);
          boolean confirmChanged = composer.changed(onConfirm) | composer.changed(item);
          Object confirmCallback = composer.rememberedValue();
          if (confirmChanged || confirmCallback == empty) {
            confirmCallback = new Http2ReaderTask(onConfirm, 1, (MemberItem) item);
            composer.updateRememberedValue(confirmCallback);
          }
          onConfirmAction = (Function0) confirmCallback;
          composer.endReplaceGroup();
        } else {
          onConfirmAction = null;
        }
        composer.endReplaceGroup();
        int origin = ChatUtils.DEFAULT_VALUE;
        // The display name is looked up under ChatUtils.makeGroupKey(group.id), not under the raw
        // group id.
        String groupName = viewModel.displayNameOf(ChatUtils.makeGroupKey(group.id));
        // The wall clock is read at composition time, so this flag is refreshed only when the row
        // recomposes, not as time passes.
        boolean recentlyActive = viewModel.isAwaitingReply(group, System.currentTimeMillis());
        AgentScreens.renderConversation(group, viewModel.agents, onClick, selected, onLongClick, notCurrent, onItemAction, onLeave, leaveLabel, onConfirmAction, groupName, recentlyActive, false, null, null, viewModel.user, composer, 0, 0, 28672);
        composer.endReplaceGroup();
      }
      // Closes the group opened before the type check; both drawing branches reach it, while the
      // throwing branch leaves by exception.
      composer.endReplaceGroup();
    }
    return Unit.INSTANCE;
  }
}
