/*
 * Builds two static composable-lambda wrappers once, when the class is first initialized: each
 * wraps a shared singleton body under its own fixed integer key, with the tracked flag set to
 * false.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas2 {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        ChatDialogContent chatDialogContent = ChatDialogContent.instance;
        firstLambda = new ComposableLambdaImpl(885030727, false, chatDialogContent);
        DialogActionHandler dialogActionHandler = DialogActionHandler.instance;
        secondLambda = new ComposableLambdaImpl(-672484896, false, dialogActionHandler);
    }
}
