package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {
    /**
     * These are built once when the class loads and shared by every user. Each one pairs a fixed
     * int with one ChatDialogContent member.
     */
    public static final ComposableLambdaImpl headlineStyle = new ComposableLambdaImpl(-616425193, false, ChatDialogContent.backButton);
    public static final ComposableLambdaImpl titleStyle = new ComposableLambdaImpl(-10616768, false, ChatDialogContent.refreshButton);
    public static final ComposableLambdaImpl staticItem = new ComposableLambdaImpl(1609438307, false, ChatDialogContent.routineDeleteDividerItem);
    public static final ComposableLambdaImpl labelStyle = new ComposableLambdaImpl(-1323673270, false, ChatDialogContent.deleteButton);
    public static final ComposableLambdaImpl captionStyle = new ComposableLambdaImpl(1468195720, false, ChatDialogContent.cancelButtonC);
    public static final ComposableLambdaImpl overlineStyle = new ComposableLambdaImpl(1653679554, false, ChatDialogContent.understoodButton);
}
