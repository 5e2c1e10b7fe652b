/*
 * Runs as a coroutine body that checks each picked content URI and copies it into the attachment
 * cache directory under a random UUID name. Along the way it works out a cleaned display name, a
 * MIME type and the size for each copy. Images that compressImage accepts are replaced by their
 * compressed JPEG. Any other file becomes a draft attachment, and video files have their header
 * checked and get a thumbnail. Drafts are appended to the shared out list and a snapshot of that
 * list is returned. The first error stops the batch, and cancellation is checked before each URI
 * and before each buffer read.
 */
package app.chat;

import app.media.FlowBuilder;
import app.model.PayloadMapper;
import app.model.VideoContainerDetector;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;

/**
 * Copies picked content URIs into the attachment cache and describes each copy as a draft attachment.
 */
public final class AttachmentImporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same list is shared by every copy made by create, and the result is a separate snapshot
     * taken at the end.
     */
    public final ArrayList<DraftAttachment> out;
    public final List<? extends Uri> uris;
    public final FlowBuilder resourceProvider;

    /**
     * The same out list is passed on to every copy made by create, so attachments from a run collect in
     * the caller's list.
     */
    public AttachmentImporter(List<? extends Uri> uris, FlowBuilder resourceProvider, ArrayList<DraftAttachment> out, Continuation continuation) {
        super(2, continuation);
        this.uris = uris;
        this.resourceProvider = resourceProvider;
        this.out = out;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy made by create, and that copy is started with Unit as
        // its resume value.
        return ((AttachmentImporter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AttachmentImporter(this.uris, this.resourceProvider, this.out, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows the failure if the coroutine was resumed with one.
            ResultKt.throwOnFailure(result);
            // The limit is checked before anything is copied, so a batch of 10 URIs fails with no
            // file written.
            if (this.uris.size() > 9) {
                throw new IllegalArgumentException("一次最多附加 9 个文件");
            }
            FlowBuilder resourceProvider = this.resourceProvider;
            boolean directory = ((File) resourceProvider.cacheDir).isDirectory();
            File cacheDir = (File) resourceProvider.cacheDir;
            // The cache directory is created on demand; an IOException is thrown only when it is
            // missing and mkdirs also fails.
            if (!directory && !cacheDir.mkdirs()) {
                throw new IOException("无法准备附件缓存");
            }
            Iterator<? extends Uri> iterator = this.uris.iterator();
            while (iterator.hasNext()) {
                Uri uri = iterator.next();
                CoroutineContext context = getContext();
                // Throws CancellationException when the job has been cancelled, so no further URI
                // is started.
                JobKt.ensureActive(context);
                // Only content-scheme URIs are accepted; file or other schemes fail the whole
                // batch.
                if (!Objects.equals(uri.getScheme(), "content")) {
                    throw new IllegalArgumentException("请选择系统文件选择器中的文件");
                }
                ContentResolver contentResolver = ((Application) resourceProvider.appContext).getContentResolver();
                Cursor cursor;
                try {
                    // Asks only for the display name and size columns; a SecurityException is
                    // turned into a read error through readError.
                    cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                } catch (SecurityException e) {
                    throw FlowBuilder.readError(resourceProvider, "附件", e);
                }
                String name;
                Long longSize;
                // A null cursor, an empty cursor or a missing name column all give the default
                // name; a missing or null size column leaves the size unknown. The cursor is
                // closed on both the normal and the throwing path.
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int nameIndex = cursor.getColumnIndex("_display_name");
                            int sizeIndex = cursor.getColumnIndex("_size");
                            if (nameIndex < 0 || (name = cursor.getString(nameIndex)) == null) {
                                name = "附件";
                            }
                            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                longSize = Long.valueOf(cursor.getLong(sizeIndex));
                            } else {
                                longSize = null;
                            }
                        } else {
                            name = "附件";
                            longSize = null;
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(cursor, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(cursor, null);
                } else {
                    name = "附件";
                    longSize = null;
                }

                // Keep only the last path segment, drop control characters and cap the length.
                String afterSlash = StringsKt.substringAfterLast(name, '/', name);
                // The last '/' segment is cut first, and then the last '\\' segment. For example,
                // "a/b\\c.png" becomes "b\\c.png" and then "c.png"; when a separator is absent,
                // the input is kept.
                String baseName = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < baseName.length(); i++) {
                    char charAt = baseName.charAt(i);
                    if (!Character.isISOControl(charAt)) {
                        sb.append(charAt);
                    }
                }
                // Keeps at most 180 characters, and a name left blank after control characters are
                // removed falls back to the default.
                String fileName = StringsKt.take(sb.toString(), 180);
                if (StringsKt.isBlank(fileName)) {
                    fileName = "附件";
                }
                String extension = StringsKt.substringAfterLast(fileName, '.', "");
                Locale locale = Locale.ROOT;
                // The extension is empty when the name has no dot. It is lowercased with
                // Locale.ROOT so that the default locale's case rules cannot alter it.
                String lowerExtension = extension.toLowerCase(locale);

                String type = contentResolver.getType(uri);
                String mimeType;
                if (type != null) {
                    mimeType = type.toLowerCase(locale);
                } else {
                    mimeType = null;
                }
                // The platform map is tried first; the table below only covers image extensions
                // the map does not know.
                String extensionMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
                if (extensionMime == null) {
                    switch (lowerExtension) {
                        case "bmp":
                            extensionMime = "image/bmp";
                            break;
                        case "gif":
                            extensionMime = "image/gif";
                            break;
                        case "jpg":
                            extensionMime = "image/jpeg";
                            break;
                        case "png":
                            extensionMime = "image/png";
                            break;
                        case "tif":
                            extensionMime = "image/tiff";
                            break;
                        case "heic":
                            extensionMime = "image/".concat(lowerExtension);
                            break;
                        case "heif":
                            extensionMime = "image/".concat(lowerExtension);
                            break;
                        case "jpeg":
                            extensionMime = "image/jpeg";
                            break;
                        case "tiff":
                            extensionMime = "image/tiff";
                            break;
                        case "webp":
                            extensionMime = "image/webp";
                            break;
                        default:
                            extensionMime = null;
                            break;
                    }
                }
                String videoMime;
                // Known video extensions map to a fixed video type here, independent of what the
                // provider reports.
                switch (lowerExtension) {
                    case "m4v":
                        videoMime = "video/mp4";
                        break;
                    case "mp4":
                        videoMime = "video/mp4";
                        break;
                    case "mov":
                        videoMime = "video/quicktime";
                        break;
                    case "webm":
                        videoMime = "video/webm";
                        break;
                    default:
                        videoMime = null;
                        break;
                }
                // The provider's type is used unless it is missing, blank or the generic
                // octet-stream, in which case the extension's type is used.
                if (mimeType == null || StringsKt.isBlank(mimeType) || mimeType.equals("application/octet-stream")) {
                    mimeType = extensionMime;
                }
                if (mimeType != null) {
                    // Only a bare lowercase type/subtype is kept. For example, "image/png" passes,
                    // while "image/png; charset=x" fails because of the space and semicolon and
                    // becomes octet-stream.
                    Pattern pattern = Pattern.compile("[a-z0-9.+-]+/[a-z0-9.+-]+");
                    if (!pattern.matcher(mimeType).matches()) {
                        mimeType = null;
                    }
                    if (mimeType == null) {
                        mimeType = "application/octet-stream";
                    }
                } else {
                    mimeType = "application/octet-stream";
                }
                // A video MIME type is only trusted for a known video extension.
                if (videoMime == null) {
                    // For example, a ".bin" file that the provider types as "video/mp4" ends up as
                    // octet-stream, while a ".mov" file always becomes "video/quicktime".
                    if (StringsKt.startsWith(mimeType, "video/", false)) {
                        mimeType = null;
                    }
                    if (mimeType == null) {
                        mimeType = "application/octet-stream";
                    }
                } else {
                    mimeType = videoMime;
                }
                PayloadMapper.isVideoFile(fileName, mimeType);
                // Keep 16 MiB of free space in reserve.
                if (longSize != null && longSize.longValue() > cacheDir.getUsableSpace() - 16777216L) {
                    throw new IOException("设备存储空间不足，请先清理空间");
                }
                // 500 MiB upload limit.
                if (longSize != null && longSize.longValue() > 524288000L) {
                    throw new IOException(PayloadMapper.validateUploadSize(fileName, mimeType, longSize.longValue()));
                }
                // The UUID is both the cached file's name and the attachment id, so the stored
                // file name never depends on the display name.
                String uuid = UUID.randomUUID().toString();
                File file = new File(cacheDir, uuid);
                try {
                    InputStream inputStream;
                    try {
                        inputStream = contentResolver.openInputStream(uri);
                    } catch (Exception e) {
                        // Only FileNotFoundException and SecurityException are turned into read
                        // errors; any other exception propagates unchanged.
                        if (!(e instanceof FileNotFoundException) && !(e instanceof SecurityException)) {
                            throw e;
                        }
                        throw FlowBuilder.readError(resourceProvider, fileName, e);
                    }
                    if (inputStream == null) {
                        throw new IOException("无法读取 " + fileName + "，请重新选择");
                    }
                    long copied;
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            // Each 32 KiB chunk is counted before it is written, so a stream
                            // longer than 500 MiB stops at the chunk that crosses the limit. The
                            // partial file is then deleted by the outer catch.
                            byte[] buffer = new byte[32768];
                            copied = 0L;
                            while (true) {
                                JobKt.ensureActive(context);
                                int read;
                                try {
                                    read = inputStream.read(buffer);
                                } catch (IOException e) {
                                    throw FlowBuilder.readError(resourceProvider, fileName, e);
                                }
                                if (read < 0) {
                                    break;
                                }
                                copied += (long) read;
                                if (copied > 524288000L) {
                                    throw new IOException(PayloadMapper.validateUploadSize(fileName, mimeType, copied));
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(outputStream, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(inputStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(inputStream, null);

                    // validateUploadSize runs again with the real byte count, since the reported
                    // size can be missing or wrong; a non-null result is the rejection message.
                    String sizeError = PayloadMapper.validateUploadSize(fileName, mimeType, copied);
                    if (sizeError != null) {
                        throw new IOException(sizeError);
                    }
                    // When compression succeeds, the uncompressed copy is deleted and the draft
                    // points at the compressed file with a JPEG type under the same id. The
                    // continue skips the video handling.
                    CompressedImage compressed = AttachmentUtils.compressImage(file, fileName, mimeType, cacheDir);
                    if (compressed != null) {
                        file.delete();
                        this.out.add(new DraftAttachment(uuid, compressed.file, compressed.name, "image/jpeg", compressed.size, null, 992));
                        continue;
                    }
                    boolean verified;
                    // Only files that PayloadMapper treats as video have their header read; for
                    // all other files, verified stays false.
                    if (!PayloadMapper.isVideoFile(fileName, mimeType)) {
                        verified = false;
                    } else {
                        FileInputStream headerStream = new FileInputStream(file);
                        try {
                            verified = VideoContainerDetector.isVideoFile(fileName, VideoContainerDetector.readHeader(headerStream));
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(headerStream, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(headerStream, null);
                    }
                    // A known video extension whose header fails verification is stored as
                    // octet-stream, while files without a video extension keep their resolved
                    // type.
                    String storedMime = "application/octet-stream";
                    if (videoMime == null || verified) {
                        storedMime = mimeType;
                    }
                    DraftAttachment attachment = new DraftAttachment(uuid, file, fileName, storedMime, copied, Boolean.valueOf(verified), 736);
                    // Only drafts that report themselves as video get a thumbnail.
                    if (attachment.isVideo()) {
                        attachment = AttachmentUtils.withThumbnail(attachment, cacheDir);
                    }
                    this.out.add(attachment);
                } catch (Exception e) {
                    file.delete();
                    throw e;
                }
            }
            // Returns a copy, so later additions to out do not change the returned list.
            return CollectionsKt.toList(this.out);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked exceptions included, because
            // invokeSuspend cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased and so performs no check at run time. The declared RuntimeException
     * return type lets the caller write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
