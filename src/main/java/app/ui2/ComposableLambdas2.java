package app.ui2;

/**
 * Both wrappers are built once at class load and shared by every caller.
 */
public abstract class ComposableLambdas2 {
    public static final W.a_2 firstLambda;
    public static final W.a_2 secondLambda;

    static {
        ChatDialogContent chatDialogContent = ChatDialogContent.instance;
        firstLambda = new W.a_2(885030727, chatDialogContent, false);
        DialogActionHandler dialogActionHandler = DialogActionHandler.instance;
        secondLambda = new W.a_2(-672484896, dialogActionHandler, false);
    }
}
