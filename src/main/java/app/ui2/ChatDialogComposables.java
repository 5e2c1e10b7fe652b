package app.ui2;

/**
 * Wraps only indexes 28 and 29, each paired with its own fixed int.
 */
public abstract class ChatDialogComposables {
    public static final W.a_2 agentGroupChatItem = new W.a_2(2133366517, ChatDialogContent.agentGroupChatItem, false);
    public static final W.a_2 pastContentItem = new W.a_2(-2042913044, ChatDialogContent.pastContentItem, false);
}
