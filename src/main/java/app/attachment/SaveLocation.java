package app.attachment;

/**
 * Where saved attachments go: the default place ({@link DefaultLocation}), a folder the user picked
 * ({@link ChosenLocation}), or a picked folder the app can no longer write to
 * ({@link MissingLocation}).
 */
public abstract class SaveLocation {
}
