package app.ui2;

/**
 * Like ComposableSingletons: one shared instance created at class load.
 */
public abstract class ComposableSingletonsExtra {

    public static final W.a_2 lambda7 = new W.a_2(1411674422, ChatDialogContent.LAMBDA_7, false);
}
