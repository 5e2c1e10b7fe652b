/*
 * Prepares chat attachments for display and upload. It reorders string keys by whether a holder
 * contains them, formats millisecond durations and tests type codes for previewability. It also
 * reads a video's duration and writes a JPEG preview frame for a draft, and re-encodes oversized
 * images into a smaller JPEG. Finally it derives a sanitized download file name and a usable MIME
 * type. The name and MIME helpers share AttachmentOpener.MIME_TYPES, read by value in one and by
 * extension in the other, with Android's MimeTypeMap as the second source. Apart from the constant
 * environment field, the methods keep no state between calls.
 */
package app.chat;

import app.model.ChatAttachment;
import app.model.ServerEnvironment;
import app.model.VideoContainerDetector;
import app.ui2.CommonUtils;
import keyed.KeyedHolder;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class AttachmentUtils {

    /**
     * Fixed at the production environment; being a final constant, it cannot be switched at run
     * time.
     */
    public static final ServerEnvironment environment = ServerEnvironment.PRODUCTION;

    // Keys contained in the holder come first, the rest keep their order after them.
    public static final ArrayList partitionByKeys(final KeyedHolder keyedHolder, final List list) {
        // Two passes over the same list make a stable partition, and duplicates are kept in both
        // groups. Example: holder keys {b} and list [a, b, c, b] give [b, b, a, c]. Every element
        // is cast to String, so a non-String element throws ClassCastException.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (keyedHolder.map.containsKey(str)) {
                arrayList.add(str);
            }
        }
        ArrayList<Object> arrayList2 = new ArrayList<>();
        for (Object t : list) {
            if (!keyedHolder.map.containsKey((String) t)) {
                arrayList2.add(t);
            }
        }
        return (ArrayList) CollectionsKt.plus(arrayList, arrayList2);
    }

    /**
     * Takes milliseconds and truncates them to whole seconds. It uses h:mm:ss from one hour up and
     * m:ss below that, with the leading field unpadded. Examples: 3725000 gives 1:02:05, 65000
     * gives 1:05 and 999 gives 0:00. A null input yields a fixed placeholder text instead of a
     * time.
     */
    public static String formatDuration(final Long l) {
        String format;
        if (l != null) {
            long longValue = l.longValue() / 1000;
            if (longValue >= 3600) {
                format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(longValue / 3600), Long.valueOf((longValue / 60) % 60), Long.valueOf(longValue % 60)}, 3));
            } else {
                format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(longValue / 60), Long.valueOf(longValue % 60)}, 2));
            }
        } else {
            format = "时长暂不可用";
        }
        return format;
    }

    /**
     * True only for the nine listed type codes; every other code, including zero and negatives, is
     * not previewable. The list is rebuilt on each call.
     */
    public static boolean isPreviewableType(final int i) {
        return CollectionsKt.listOf((Object[]) new Integer[]{3, 4, 22, 11, 7, 8, 26, 27, 23}).contains(Integer.valueOf(i));
    }

    /**
     * Best-effort enrichment of a draft: reads the video's duration and writes a preview frame
     * named draftId plus .preview.jpg into the given directory. A RuntimeException or IOException
     * deletes the preview file and returns the draft unchanged. Callers therefore get either an
     * enriched copy or the input itself.
     */
    public static DraftAttachment withThumbnail(final DraftAttachment draftAttachment, final File file) {
        Intrinsics.checkNotNullParameter(file, "directory");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        File file2 = new File(file, CommonUtils.appendTwo(new StringBuilder(), draftAttachment.draftId, ".preview.jpg"));
        try {
            mediaMetadataRetriever.setDataSource(draftAttachment.file.getAbsolutePath());
            // Key 9 is the retriever's duration key, given as text in milliseconds; a missing,
            // non-numeric or negative value becomes null.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            Long parseLongOrNull = extractMetadata != null ? StringsKt.toLongOrNull(extractMetadata) : null;
            if (parseLongOrNull != null && parseLongOrNull.longValue() < 0) {
                parseLongOrNull = null;
            }
            Long l = parseLongOrNull;
            Bitmap bitmap = null;
            // From API 27 the frame comes from VideoThumbnails.extractThumbnail. Older versions
            // take the closest sync frame at time 0 (option 2) and scale it to a fixed 320x180.
            if (Build.VERSION.SDK_INT >= 27) {
                bitmap = VideoThumbnails.extractThumbnail(mediaMetadataRetriever);
            } else {
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                if (frameAtTime != null) {
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(frameAtTime, 320, 180, true);
                    Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                    // createScaledBitmap can hand back the source instance when no scaling is
                    // needed, so the source is recycled only when a new bitmap was made.
                    if (createScaledBitmap != frameAtTime) {
                        frameAtTime.recycle();
                    }
                    bitmap = createScaledBitmap;
                }
            }
            if (bitmap != null) {
                try {
                    // Writes JPEG at quality 80. The catch-and-rethrow block closes the stream
                    // with the original exception attached. The finally recycles the bitmap
                    // whether or not the write succeeded.
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th2;
                        }
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } finally {
                    bitmap.recycle();
                }
            }
            // The preview file is passed only when it has bytes, so a draft without a decodable
            // frame gets null there; the parsed duration is passed either way.
            return DraftAttachment.copy(draftAttachment, (ChatAttachment) null, file2.length() > 0 ? file2 : null, l, (String) null, 831);
        } catch (RuntimeException unused) {
            file2.delete();
            return draftAttachment;
        } catch (IOException unused2) {
            file2.delete();
            return draftAttachment;
        } finally {
            // Releasing the retriever runs on every path; a failure while releasing is wrapped and
            // discarded, so it cannot replace the method's result.
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
        }
    }

    // Re-encodes large images as JPEG with the long side limited to 1568px; null when nothing smaller results.
    public static CompressedImage compressImage(final File file, final String fileName, final String mimeType, final File directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        long length = file.length();
        boolean isImage;
        // A MIME type starting with image/ in any case decides it. Otherwise the lower-cased text
        // after the last dot is matched against a fixed list, and a name with no dot gives an
        // empty extension that never matches.
        if (StringsKt.startsWith(mimeType, "image/", true)) {
            isImage = true;
        } else {
            String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            isImage = CollectionsKt.listOf((Object[]) new String[]{"png", "jpg", "jpeg", "webp", "gif", "heic", "heif", "bmp", "tif", "tiff"})
                    .contains(extension);
        }
        // Only images larger than 614400 bytes are re-encoded; smaller files and non-images return
        // null at once.
        if (!(isImage && length > 614400L)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth and outHeight without allocating pixels; a file the
        // decoder cannot read leaves them non-positive, so the method returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int outWidth = options.outWidth;
        if (outWidth <= 0) {
            return null;
        }
        int outHeight = options.outHeight;
        if (outHeight <= 0) {
            return null;
        }
        Pair pair;
        if (outWidth > 0 && outHeight > 0) {
            // The target keeps the aspect ratio with the long side at most 1568, truncating and
            // never going below 1. Example: 3136x2352 scales by 0.5 to 1568x1176, while a 1200x900
            // image keeps its size and is only re-encoded.
            int max = Math.max(outWidth, outHeight);
            if (max <= 1568) {
                pair = new Pair(Integer.valueOf(outWidth), Integer.valueOf(outHeight));
            } else {
                double scale = 1568.0 / max;
                pair = new Pair(Integer.valueOf(Math.max(1, (int) (outWidth * scale))), Integer.valueOf(Math.max(1, (int) (outHeight * scale))));
            }
        } else {
            pair = new Pair(Integer.valueOf(1), Integer.valueOf(1));
        }
        int targetWidth = ((Number) pair.getFirst()).intValue();
        int targetHeight = ((Number) pair.getSecond()).intValue();
        // Largest power-of-two sample size that still leaves the long side at 1568px or more
        int sampleSize = 1;
        // Examples: a long side of 4032 stops at 2, because 4032/4 = 1008 is below 1568. A long
        // side of 3136 also gives 2, and 1200 gives 1, so images that are already small decode at
        // full size.
        while (true) {
            int max = Math.max(options.outWidth, options.outHeight);
            int next = sampleSize * 2;
            if (max / next < 1568) {
                break;
            }
            sampleSize = next;
        }
        String path = file.getPath();
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
        if (bitmap == null) {
            return null;
        }
        // When the sampled decode differs from the target, an exact scale follows; the
        // intermediate bitmap is recycled only when a new one was made.
        if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        Intrinsics.checkNotNull(bitmap);
        // A missing output directory is created; if that fails, the bitmap is freed before
        // returning null.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        // The output takes the source file's name plus .jpg, so a later call for the same file
        // overwrites the earlier result.
        File output = new File(directory, CommonUtils.concat(file.getName(), ".jpg"));
        boolean compressed;
        try {
            FileOutputStream stream = new FileOutputStream(output);
            try {
                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 82, stream);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(stream, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(stream, null);
        } catch (Exception e) {
            compressed = false;
        } finally {
            bitmap.recycle();
        }
        // The result is kept only if it was written, is non-empty and is strictly smaller than the
        // original; otherwise it is deleted and null is returned.
        if (compressed && output.isFile() && output.length() > 0L && output.length() < length) {
            // The display name is the part after the last slash or backslash, minus its last
            // extension. Colons and slashes become dashes, the result is trimmed, replaced by
            // image if empty, cut to 60 chars and given .jpg. Example: C:\pics\trip.v2.png gives
            // trip.v2.jpg.
            String afterSlash = StringsKt.substringAfterLast(fileName, '/', fileName);
            String baseName = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
            String stem = StringsKt.substringBeforeLast(baseName, '.', baseName);
            String cleaned = StringsKt.trim(StringsKt.replace(StringsKt.replace(stem, "/", "-", false), ":", "-", false)).toString();
            return new CompressedImage(output, StringsKt.take(cleaned.length() == 0 ? "image" : cleaned, 60).concat(".jpg"), output.length());
        }
        output.delete();
        return null;
    }

    /**
     * Builds a file name for saving an attachment. It strips any path prefix and drops unwanted
     * characters, falls back to the id when nothing is left, and adds an extension when the name
     * has none.
     */
    public static String buildFileName(final ChatAttachment chatAttachment) {
        Intrinsics.checkNotNullParameter(chatAttachment, "attachment");
        String name = chatAttachment.name;
        String afterSlash = StringsKt.substringAfterLast(name, '/', name);
        String substringAfterLast = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < substringAfterLast.length(); i++) {
            char charAt = substringAfterLast.charAt(i);
            // Drops control characters and : " * ?, while other characters such as spaces are
            // kept. Example: a/b:c?.txt becomes bc.txt.
            if (!Character.isISOControl(charAt) && charAt != ':' && charAt != '\"' && charAt != '*' && charAt != '?') {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        // The name is trimmed and cut to 120 chars before one trailing dot is removed, so a name
        // of just a dot becomes blank and falls back to the id.
        String baseName = StringsKt.removeSuffix(StringsKt.take(StringsKt.trim(sb2).toString(), 120), ".");
        if (StringsKt.isBlank(baseName)) {
            // The fallback keeps only letters, digits, - and _ from the id, cut to 64 chars, or
            // uses attachment when none remain.
            String id = chatAttachment.id;
            Intrinsics.checkNotNullParameter(id, "value");
            StringBuilder sb3 = new StringBuilder();
            for (int i2 = 0; i2 < id.length(); i2++) {
                char charAt2 = id.charAt(i2);
                if (Character.isLetterOrDigit(charAt2) || charAt2 == '-' || charAt2 == '_') {
                    sb3.append(charAt2);
                }
            }
            String sb4 = sb3.toString();
            Intrinsics.checkNotNullExpressionValue(sb4, "toString(...)");
            String take = StringsKt.take(sb4, 64);
            baseName = take.length() != 0 ? take : "attachment";
        }
        // Any non-empty text after the last dot counts as an extension, and the name is then
        // returned unchanged.
        if (StringsKt.substringAfterLast(baseName, '.', "").length() > 0) {
            return baseName;
        }
        String lowerCase = StringsKt.trim(chatAttachment.contentType).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Reverse lookup: the first map entry whose value equals the normalized content type
        // supplies the extension; when several entries match, the map's iteration order decides.
        Iterator it = ((Map) AttachmentOpener.MIME_TYPES).entrySet().iterator();
        Map.Entry entry = null;
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            if (Intrinsics.areEqual(next.getValue(), lowerCase)) {
                entry = next;
                break;
            }
        }
        String extension = null;
        // Next comes the platform MimeTypeMap, then mp4 for video attachments; when all of these
        // fail, the name is returned without an extension.
        if (entry == null || (extension = (String) entry.getKey()) == null) {
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(lowerCase);
            extension = extensionFromMimeType == null ? chatAttachment.isVideo() ? "mp4" : null : extensionFromMimeType;
        }
        return extension != null ? CommonUtils.concatThree(baseName, ".", extension) : baseName;
    }

    /**
     * Picks the MIME type used to open an attachment, trying the declared type, then the
     * extension, then a wildcard.
     */
    public static String resolveMimeType(final ChatAttachment chatAttachment) {
        Intrinsics.checkNotNullParameter(chatAttachment, "attachment");
        // Only an explicit FALSE counts here, so a null videoVerified skips this branch. A video
        // extension that failed verification is handed out as generic binary data.
        if (Intrinsics.areEqual(chatAttachment.videoVerified, Boolean.FALSE) && VideoContainerDetector.videoExtensions.contains(chatAttachment.extension())) {
            return "application/octet-stream";
        }
        String lowerCase = StringsKt.trim(chatAttachment.contentType).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The declared type is used only if it is non-empty, not generic binary, and a bare
        // type/subtype of lower-case letters, digits, dots, pluses and dashes. Example: "
        // Image/PNG " becomes image/png. By contrast, text/plain; charset=utf-8 fails the pattern
        // and falls through to the extension.
        if (lowerCase.length() > 0 && !lowerCase.equals("application/octet-stream")) {
            Pattern compile = Pattern.compile("[a-z0-9.+-]+/[a-z0-9.+-]+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            if (compile.matcher(lowerCase).matches()) {
                return lowerCase;
            }
        }
        String str2 = (String) ((Map) AttachmentOpener.MIME_TYPES).get(chatAttachment.extension());
        if (str2 == null) {
            str2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(chatAttachment.extension());
        }
        return str2 == null ? chatAttachment.isVideo() ? "video/*" : chatAttachment.isImage() ? "image/*" : "*/*" : str2;
    }
}
