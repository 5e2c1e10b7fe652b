package app.ui2;

public abstract class ComposeSingletons {
  /**
   * These are static finals, so each entry is created once when the class loads.
   */
  public static final W.a_2 dialogText = new W.a_2(-699162726, ChatDialogContent.DIALOG_TEXT, false);
  public static final W.a_2 confirmButton = new W.a_2(-1265228045, DialogActionHandler.CONFIRM_BUTTON, false);
  public static final W.a_2 dismissButton = new W.a_2(-2016777198, DialogActionHandler.DISMISS_BUTTON, false);
}
