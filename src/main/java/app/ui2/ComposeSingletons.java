/*
 * Creates three composable lambdas once, at class load, wrapping ChatDialogContent.DIALOG_TEXT and
 * DialogActionHandler's CONFIRM_BUTTON and DISMISS_BUTTON, so every composition reuses the same
 * instances.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSingletons {
  public static final ComposableLambdaImpl dialogText = new ComposableLambdaImpl(-699162726, false, ChatDialogContent.DIALOG_TEXT);
  public static final ComposableLambdaImpl confirmButton = new ComposableLambdaImpl(-1265228045, false, DialogActionHandler.CONFIRM_BUTTON);
  public static final ComposableLambdaImpl dismissButton = new ComposableLambdaImpl(-2016777198, false, DialogActionHandler.DISMISS_BUTTON);
}
