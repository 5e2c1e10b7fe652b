package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Like ComposableSingletons: one shared instance created at class load. lambda5 is the
 * "知道了" TextButton label of ButtonContent's closing button.
 */
public abstract class ActionLabelLambdas {

    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-1857353046, false, ChatDialogContent.knownButtonB);
}
