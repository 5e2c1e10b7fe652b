/*
 * Holds six shared composable lambdas as static fields. Each wraps a content block from
 * ChatDialogContent or DialogActionHandler under a fixed key, with the tracked flag false. Because
 * the fields are static, each instance is built once when the class initializes and is reused by
 * every caller.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1735177852, false, ChatDialogContent.dividerItem);

    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1073591219, false, ChatDialogContent.secondaryDividerItem);

    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-1050901242, false, ChatDialogContent.cancelButton);

    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(523356043, false, DialogActionHandler.deleteMessage);

    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(1255351692, false, DialogActionHandler.clearChatHistory);

    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-296076240, false, ChatDialogContent.routineTaskButton);
}
