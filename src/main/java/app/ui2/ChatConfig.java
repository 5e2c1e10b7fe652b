package app.ui2;

/**
 * How a message body is shown: ConfirmDialogContent and SettingsItemContent hand it on to
 * ChatComponents.renderMessageBody. None of its callers reads a member.
 */
public final class ChatConfig {
}
