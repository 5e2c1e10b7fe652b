/*
 * Holds four shared composable lambda wrappers, one per content block from ChatDialogContent. Each
 * is built once when the class loads, with its own fixed key and tracking turned off, so every
 * caller reuses the same instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas3 {
    public static final ComposableLambdaImpl primaryLambda;
    public static final ComposableLambdaImpl secondaryLambda;
    public static final ComposableLambdaImpl tertiaryLambda;
    public static final ComposableLambdaImpl quaternaryLambda;

    static {
        primaryLambda = new ComposableLambdaImpl(664442075, false, ChatDialogContent.primaryContent);
        secondaryLambda = new ComposableLambdaImpl(712560406, false, ChatDialogContent.secondaryContent);
        tertiaryLambda = new ComposableLambdaImpl(2055315223, false, ChatDialogContent.tertiaryContent);
        quaternaryLambda = new ComposableLambdaImpl(-1653824339, false, ChatDialogContent.quaternaryContent);
    }
}
