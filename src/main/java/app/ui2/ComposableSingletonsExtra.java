/*
 * Static holder for one more shared composable lambda, which wraps
 * ChatDialogContent.understoodButton under a fixed key.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonsExtra {

    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(1411674422, false, ChatDialogContent.understoodButton);
}
