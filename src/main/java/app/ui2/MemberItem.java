package app.ui2;

import app.model.ChatUtils;
import app.model.ConversationGroup;

/**
 * A group chat in the chat list: its key is the group key, and it is ordered by its latest
 * activity.
 */
public final class MemberItem extends ChatItemOwner {
    public final ConversationGroup group;
    public final long sortAt;

    public MemberItem(ConversationGroup group, long sortAt) {
        this.group = group;
        this.sortAt = sortAt;
    }

    @Override
    public final String getKey() {
        return ChatUtils.makeGroupKey(this.group.id);
    }

    @Override
    public final long getSortAt() {
        return this.sortAt;
    }
}
