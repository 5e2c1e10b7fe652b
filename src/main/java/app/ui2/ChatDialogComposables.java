/*
 * Holds two ComposableLambdaImpl wrappers, each with a fixed int key and the tracked flag false,
 * around the ChatDialogContent header bodies 28 and 29.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChatDialogComposables {
    public static final ComposableLambdaImpl agentGroupChatItem = new ComposableLambdaImpl(2133366517, false, ChatDialogContent.agentGroupChatItem);
    public static final ComposableLambdaImpl pastContentItem = new ComposableLambdaImpl(-2042913044, false, ChatDialogContent.pastContentItem);
}
