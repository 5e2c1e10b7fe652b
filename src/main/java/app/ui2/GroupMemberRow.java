package app.ui2;

import java.util.List;
import app.chat.ChatUiState;
import app.components.TagComposable;
import app.model.AgentSummary;
import app.model.ChatUtils;
import app.model.ConversationPreview;
import app.model.GroupChat;
import app.model.UserProfile;

/**
 * Renders the row at a given index of items. An entry is either a GroupItem, drawn as an agent
 * conversation, or a MemberItem, drawn as a group chat. Any other type throws.
 */
public final class GroupMemberRow extends A2.l_2 implements z2.g_2 {
  public final List items;
  public final ChatUiState viewModel;
  public final List memberIds;
  public final String accountId;
  public final z2.c_2 onSelect;
  public final z2.c_2 onLongPress;
  public final z2.e_2 onAction;
  public final z2.c_2 onRemoveMember;
  public final z2.e_2 onConfirm;
  public final O.c0_2 pendingGroupState;
  public final O.c0_2 confirmDialogState;

  public GroupMemberRow(List items, ChatUiState viewModel, List memberIds, String accountId, z2.c_2 onSelect, z2.c_2 onLongPress, z2.e_2 onAction, z2.c_2 onRemoveMember, z2.e_2 onConfirm, O.c0_2 pendingGroupState, O.c0_2 confirmDialogState) {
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
  public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    v.c_2 scope = (v.c_2) scopeArg;
    int index = ((Number) indexArg).intValue();
    O.q_2 composer = (O.q_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    int dirty;
    // When neither of the low two bits of changed is set, the result of composer.f(scope) is
    // recorded here as bit 4 (true) or bit 2 (false). For example, changed 0 gives dirty 4 or 2.
    if ((changed & 6) == 0) {
      dirty = (composer.f(scope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // skip the row when neither the scope nor the index changed
    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
      composer.R();
    } else {
      // index must lie within items, because get throws otherwise.
      ChatItemOwner item = (ChatItemOwner) items.get(index);
      composer.X(567661187);
      boolean isAgent = item instanceof GroupItem;
      O.V_2 empty = O.m_2.a;
      if (isAgent) {
        composer.X(567680127);
        GroupItem agentItem = (GroupItem) item;
        AgentSummary agent = agentItem.agent;
        boolean usageLimitCard = viewModel.usageLimitCard;
        boolean selected = memberIds.contains(agent.id);
        String agentId = agentItem.agent.id;
        boolean notCurrent = !A2.k_2.a(agentId, accountId);
        ConversationPreview preview = (ConversationPreview) viewModel.previews.get(agentId);
        boolean pinned = viewModel.pinnedIds.contains(agentId);
        String displayName = viewModel.displayNameOf(agentId);
        String draft = (String) viewModel.drafts.get(agentId);
        boolean syncFailed = viewModel.syncFailures.contains(agentId);
        boolean connected = DrawingUtils.isConnectedState(viewModel.connection);
        composer.X(988171216);
        // Each callback below is rebuilt only when composer.f reports a change for its handler or
        // for the item, or when the stored slot still holds the empty marker. Otherwise the stored
        // instance is reused.
        boolean selectChanged = composer.f(onSelect) | composer.f(item);
        Object selectCallback = composer.N();
        if (selectChanged || selectCallback == empty) {
          selectCallback = new RosterItemClick(onSelect, (GroupItem) item, 0);
          composer.h0(selectCallback);
        }
        z2.a_2 onClick = (z2.a_2) selectCallback;
        composer.q(false);
        composer.X(988150611);
        boolean longPressChanged = composer.f(onLongPress) | composer.f(item);
        Object longPressCallback = composer.N();
        if (longPressChanged || longPressCallback == empty) {
          longPressCallback = new RosterItemClick(onLongPress, (GroupItem) item, 1);
          composer.h0(longPressCallback);
        }
        z2.a_2 onLongClick = (z2.a_2) longPressCallback;
        composer.q(false);
        composer.X(988155580);
        boolean actionChanged = composer.f(onAction) | composer.f(item);
        Object actionCallback = composer.N();
        if (actionChanged || actionCallback == empty) {
          actionCallback = new TagComposable(onAction, 2, (GroupItem) item);
          composer.h0(actionCallback);
        }
        z2.c_2 onItemAction = (z2.c_2) actionCallback;
        composer.q(false);
        AgentScreens.ConversationItem(agent, preview, onClick, selected, onLongClick, notCurrent, onItemAction, pinned, draft, syncFailed, displayName, false, false, connected, null, null, usageLimitCard, composer, 0, 0, 55296);
        composer.q(false);
      } else {
        if (!(item instanceof MemberItem)) {
          composer.X(988142976);
          composer.q(false);
          throw new E0.e_2(0);
        }
        composer.X(569121937);
        MemberItem groupItem = (MemberItem) item;
        GroupChat group = groupItem.group;
        UserProfile user = viewModel.user;
        // With no signed-in user, null is passed as the owner id.
        boolean owned = group.isOwnedBy(user != null ? user.id : null);
        // The confirm action is left out only when multi-user mode is off and the group does not
        // have multiple participants.
        int showConfirm = !viewModel.multiUserEnabled && !group.hasMultipleParticipants() ? 0 : 1;
        composer.X(988201685);
        boolean removeChanged = composer.f(onRemoveMember) | composer.f(item);
        Object removeCallback = composer.N();
        if (removeChanged || removeCallback == empty) {
          removeCallback = new ResultProvider(onRemoveMember, (MemberItem) item, 0);
          composer.h0(removeCallback);
        }
        z2.a_2 onClick = (z2.a_2) removeCallback;
        composer.q(false);
        boolean selected = memberIds.contains(groupItem.memberId());
        composer.X(988206803);
        boolean longPressChanged = composer.f(onLongPress) | composer.f(item);
        Object longPressCallback = composer.N();
        if (longPressChanged || longPressCallback == empty) {
          longPressCallback = new ResultProvider(onLongPress, (MemberItem) item, 1);
          composer.h0(longPressCallback);
        }
        z2.a_2 onLongClick = (z2.a_2) longPressCallback;
        composer.q(false);
        boolean notCurrent = !A2.k_2.a(groupItem.memberId(), accountId);
        composer.X(988212028);
        boolean actionChanged = composer.f(onAction) | composer.f(item);
        Object actionCallback = composer.N();
        if (actionChanged || actionCallback == empty) {
          actionCallback = new TagComposable(onAction, 3, (MemberItem) item);
          composer.h0(actionCallback);
        }
        z2.c_2 onItemAction = (z2.c_2) actionCallback;
        composer.q(false);
        composer.X(988214996);
        // This callback is keyed on ownership and the item only. The two state holders it captures
        // do not cause a rebuild.
        boolean leaveChanged = composer.g(owned) | composer.f(item);
        Object leaveCallback = composer.N();
        if (leaveChanged || leaveCallback == empty) {
          leaveCallback = new ToggleCallback(owned, (MemberItem) item, pendingGroupState, confirmDialogState);
          composer.h0(leaveCallback);
        }
        z2.a_2 onLeave = (z2.a_2) leaveCallback;
        composer.q(false);
        // Owners are offered deleting the group, and other members are offered leaving it.
        String leaveLabel = owned ? "删除群聊" : "退出群聊";
        composer.X(988225641);
        z2.a_2 onConfirmAction;
        // When no confirm action applies, no callback is stored and null is passed on.
        if (showConfirm != 0) {
          composer.X(988226095);
          boolean confirmChanged = composer.f(onConfirm) | composer.f(item);
          Object confirmCallback = composer.N();
          if (confirmChanged || confirmCallback == empty) {
            confirmCallback = new Http2ReaderTask(onConfirm, 1, (MemberItem) item);
            composer.h0(confirmCallback);
          }
          onConfirmAction = (z2.a_2) confirmCallback;
          composer.q(false);
        } else {
          onConfirmAction = null;
        }
        composer.q(false);
        int origin = ChatUtils.ORIGIN;
        // The group's display name is looked up under the key from ChatUtils.makeGroupKey, not
        // under the raw group id.
        String groupName = viewModel.displayNameOf(ChatUtils.makeGroupKey(group.id));
        // Recency is judged against the clock at composition time, so it only refreshes when this
        // row recomposes.
        boolean recentlyActive = viewModel.isRecentlyActive(group, System.currentTimeMillis());
        AgentScreens.renderConversation(group, viewModel.agents, onClick, selected, onLongClick, notCurrent, onItemAction, onLeave, leaveLabel, onConfirmAction, groupName, recentlyActive, false, null, null, viewModel.user, composer, 0, 0, 28672);
        composer.q(false);
      }
      composer.q(false);
    }
    return m2.z_2.a;
  }
}
