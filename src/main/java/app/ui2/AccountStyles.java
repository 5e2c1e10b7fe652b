package app.ui2;

public abstract class AccountStyles {

    /**
     * A single instance is created when the class loads and shared by every reader of style.
     */
    public static final W.a_2 style = new W.a_2(-2127993470, ChatDialogContent.INSTANCE, false);
}
