package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The conversation list's row and sidebar actions, handed to AgentScreens.ChatScreen as one value.
 * MainContent2 passes them in this order.
 */
public final class ChatScreenActions {
    /** (conversation key, Boolean): pins or unpins a conversation. */
    public final Function2 setPinned;
    /** (conversation key, Boolean): hides or shows a conversation. */
    public final Function2 setHidden;
    /** (conversation key, Boolean): turns a conversation's notifications on or off. */
    public final Function2 setNotify;
    /** (conversation key, group id): moves a conversation into a sidebar group. */
    public final Function2 moveToGroup;
    /** (action, group id, name, keys): creates, renames or deletes a sidebar group. */
    public final Function4 manageSidebarGroup;
    /** (agent, new name): renames an agent. */
    public final Function2 renameAgent;
    /** (agent id): loads an agent's assets. */
    public final Function1 requestAgentAssets;
    /** (agent id, assets): deletes an agent with the given assets. */
    public final Function2 deleteAgent;
    /** (agent id): leaves an agent shared with the user. */
    public final Function1 leaveSharedAgent;
    public final Function0 dismissSidebarNotice;
    /** (Boolean): the sidebar is covered by another panel. */
    public final Function1 setSidebarCovered;

    public ChatScreenActions(Function2 setPinned, Function2 setHidden, Function2 setNotify, Function2 moveToGroup,
                             Function4 manageSidebarGroup, Function2 renameAgent, Function1 requestAgentAssets,
                             Function2 deleteAgent, Function1 leaveSharedAgent, Function0 dismissSidebarNotice,
                             Function1 setSidebarCovered) {
        this.setPinned = setPinned;
        this.setHidden = setHidden;
        this.setNotify = setNotify;
        this.moveToGroup = moveToGroup;
        this.manageSidebarGroup = manageSidebarGroup;
        this.renameAgent = renameAgent;
        this.requestAgentAssets = requestAgentAssets;
        this.deleteAgent = deleteAgent;
        this.leaveSharedAgent = leaveSharedAgent;
        this.dismissSidebarNotice = dismissSidebarNotice;
        this.setSidebarCovered = setSidebarCovered;
    }
}
