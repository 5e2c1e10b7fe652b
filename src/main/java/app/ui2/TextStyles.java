package app.ui2;

public abstract class TextStyles {
    /**
     * These are built once when the class loads and shared by every user. Each one pairs a fixed
     * int with one ChatDialogContent or DialogActionHandler member.
     */
    public static final W.a_2 headlineStyle = new W.a_2(-616425193, ChatDialogContent.backButton, false);
    public static final W.a_2 titleStyle = new W.a_2(-10616768, ChatDialogContent.refreshButton, false);
    public static final W.a_2 bodyStyle = new W.a_2(1609438307, ChatDialogContent.routineDeleteDividerItem, false);
    public static final W.a_2 labelStyle = new W.a_2(-1323673270, ChatDialogContent.deleteButton, false);
    public static final W.a_2 captionStyle = new W.a_2(1468195720, ChatDialogContent.cancelButtonC, false);
    public static final W.a_2 overlineStyle = new W.a_2(1653679554, DialogActionHandler.understoodButton, false);
}
