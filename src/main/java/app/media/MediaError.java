package app.media;

/**
 * A failure of a media file or stream, told apart from other errors by its type
 * (see app.ui2.MediaErrorPredicate).
 */
public class MediaError extends Exception {
}
