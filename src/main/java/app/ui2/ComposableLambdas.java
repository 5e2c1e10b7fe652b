/*
 * Holds five static composable lambdas, each wrapping one ChatDialogContent instance in a
 * ComposableLambdaImpl with its own fixed key. All five are built once, when the class
 * initialises.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;

    static {
        ChatDialogContent spacer20Item = ChatDialogContent.spacer20Item;
        // Each wrapper gets a distinct key so that each lambda has its own group. Any new entry
        // needs a key not used here.
        lambda1 = new ComposableLambdaImpl(-590746967, false, spacer20Item);
        ChatDialogContent spacer8Item = ChatDialogContent.spacer8Item;
        lambda2 = new ComposableLambdaImpl(-599866157, false, spacer8Item);
        ChatDialogContent spacer20ItemB = ChatDialogContent.spacer20ItemB;
        lambda3 = new ComposableLambdaImpl(-1474135748, false, spacer20ItemB);
        ChatDialogContent spacer8ItemB = ChatDialogContent.spacer8ItemB;
        lambda4 = new ComposableLambdaImpl(-2129152641, false, spacer8ItemB);
        ChatDialogContent spacer20ItemC = ChatDialogContent.spacer20ItemC;
        lambda5 = new ComposableLambdaImpl(-1022452056, false, spacer20ItemC);
    }
}
