package app.ui2;

/**
 * Five shared wrappers, built once when the class loads. Each pairs its own fixed int with one
 * ChatDialogContent instance, and all five ints are distinct.
 */
public abstract class ComposableLambdas {
    public static final W.a_2 lambda1;
    public static final W.a_2 lambda2;
    public static final W.a_2 lambda3;
    public static final W.a_2 lambda4;
    public static final W.a_2 lambda5;

    static {
        ChatDialogContent spacer20Item = ChatDialogContent.spacer20Item;
        lambda1 = new W.a_2(-590746967, spacer20Item, false);
        ChatDialogContent spacer8Item = ChatDialogContent.spacer8Item;
        lambda2 = new W.a_2(-599866157, spacer8Item, false);
        ChatDialogContent spacer20ItemB = ChatDialogContent.spacer20ItemB;
        lambda3 = new W.a_2(-1474135748, spacer20ItemB, false);
        ChatDialogContent spacer8ItemB = ChatDialogContent.spacer8ItemB;
        lambda4 = new W.a_2(-2129152641, spacer8ItemB, false);
        ChatDialogContent spacer20ItemC = ChatDialogContent.spacer20ItemC;
        lambda5 = new W.a_2(-1022452056, spacer20ItemC, false);
    }
}
