package app.ui2;

public abstract class ComposableLambdas3 {
    public static final W.a_2 primaryLambda;
    public static final W.a_2 secondaryLambda;
    public static final W.a_2 tertiaryLambda;
    public static final W.a_2 quaternaryLambda;

    static {
        // These are built once in the static initializer, so every caller shares these four
        // instances and their fixed integer keys.
        primaryLambda = new W.a_2(664442075, ChatDialogContent.primaryContent, false);
        secondaryLambda = new W.a_2(712560406, ChatDialogContent.secondaryContent, false);
        tertiaryLambda = new W.a_2(2055315223, ChatDialogContent.tertiaryContent, false);
        quaternaryLambda = new W.a_2(-1653824339, ChatDialogContent.quaternaryContent, false);
    }
}
