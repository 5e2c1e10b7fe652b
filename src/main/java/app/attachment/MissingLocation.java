package app.attachment;

/** A folder was picked, but the app no longer holds write access to it. */
public final class MissingLocation extends SaveLocation {
    public static final MissingLocation INSTANCE = new MissingLocation();
}
