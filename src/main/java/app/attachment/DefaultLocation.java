package app.attachment;

/** No folder was picked: attachments go to the default place for the Android version. */
public final class DefaultLocation extends SaveLocation {
    public static final DefaultLocation INSTANCE = new DefaultLocation();
}
