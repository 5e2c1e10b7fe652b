/*
 * Holds one static ComposableLambdaImpl wrapping ChatDialogContent.skippableBox, built when the
 * class loads.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AccountStyles {

    public static final ComposableLambdaImpl style = new ComposableLambdaImpl(-2127993470, false, ChatDialogContent.skippableBox);
}
