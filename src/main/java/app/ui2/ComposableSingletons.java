package app.ui2;

/**
 * Static instances are built once at class load and shared by every caller. Each wraps one
 * ChatDialogContent or DialogActionHandler lambda under its own numeric key.
 */
public abstract class ComposableSingletons {

    public static final W.a_2 lambda1 = new W.a_2(1735177852, ChatDialogContent.LAMBDA_1, false);

    public static final W.a_2 lambda2 = new W.a_2(1073591219, ChatDialogContent.LAMBDA_2, false);

    public static final W.a_2 lambda3 = new W.a_2(-1050901242, ChatDialogContent.LAMBDA_3, false);

    public static final W.a_2 lambda4 = new W.a_2(523356043, DialogActionHandler.LAMBDA_4, false);

    public static final W.a_2 lambda5 = new W.a_2(1255351692, DialogActionHandler.LAMBDA_5, false);

    public static final W.a_2 lambda6 = new W.a_2(-296076240, ChatDialogContent.LAMBDA_6, false);
}
