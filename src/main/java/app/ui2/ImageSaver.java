/*
 * Copies a cached attachment file into user-visible storage and reports the outcome as a
 * SaveResult. If LayoutPadding supplies a saved folder tree Uri, the file becomes a new document
 * in that tree, and failures there propagate as exceptions after the half-made document is
 * deleted. Otherwise, below API 29 it copies into a subfolder of the public Pictures directory
 * once write permission is granted. From API 29 it inserts a pending MediaStore image row, streams
 * the bytes, then clears the pending flag. On those two paths a SecurityException yields DENIED
 * and other failures yield FAILED.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.attachment.AttachmentCacheResult;
import app.attachment.SaveResult;
import app.util.LayoutPadding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AttachmentCacheResult request;

    public ImageSaver(Context context, AttachmentCacheResult request, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This returns whatever invokeSuspend produced, so the caller receives the SaveResult
        // directly.
        return ((ImageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageSaver(this.context, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Context context = this.context;
            Uri uriM = LayoutPadding.savedTreeUri(context);
            AttachmentCacheResult attachmentCacheResult = this.request;
            if (uriM != null) {
                // Save into the folder the user picked
                String str = attachmentCacheResult.displayName;
                Intrinsics.checkNotNullParameter(str, "displayName");
                // The tree Uri is fetched again, and a null here ends the save with FAILED rather
                // than an exception.
                Uri uriM2 = LayoutPadding.savedTreeUri(context);
                if (uriM2 == null) {
                    return SaveResult.FAILED;
                }
                ContentResolver contentResolver = context.getContentResolver();
                // A tree Uri names a granted folder, not a document; building the document Uri
                // from its tree document id gives the parent that createDocument needs.
                Uri uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uriM2, DocumentsContract.getTreeDocumentId(uriM2));
                Intrinsics.checkNotNullExpressionValue(uriBuildDocumentUriUsingTree, "buildDocumentUriUsingTree(...)");
                Uri uriCreateDocument = DocumentsContract.createDocument(contentResolver, uriBuildDocumentUriUsingTree, attachmentCacheResult.mimeType, str);
                // A null result means the provider created nothing, and the IOException thrown
                // here escapes this method.
                if (uriCreateDocument == null) {
                    throw new IOException("无法在所选文件夹创建文件");
                }
                try {
                    OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(uriCreateDocument);
                    if (outputStreamOpenOutputStream == null) {
                        throw new IOException("无法写入");
                    }
                    File file = attachmentCacheResult.file;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            // Bytes are copied in 8192-byte chunks; closeFinally closes each
                            // stream even when copying throws and attaches any close failure to
                            // the original error.
                            ByteStreamsKt.copyTo(fileInputStream, outputStreamOpenOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileInputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(fileInputStream, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(outputStreamOpenOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(outputStreamOpenOutputStream, null);
                    return SaveResult.SAVED;
                } catch (Exception e) {
                    try {
                        // Any failure after the document exists, including a null output stream,
                        // deletes the document so no empty or partial file stays in the folder; a
                        // failing delete is wrapped and dropped so the original exception is the
                        // one rethrown.
                        DocumentsContract.deleteDocument(context.getContentResolver(), uriCreateDocument);
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                    throw e;
                }
            }
            String str2 = attachmentCacheResult.displayName;
            Intrinsics.checkNotNullParameter(str2, "displayName");
            // API 29 and above use the MediaStore path; older releases write straight to the file
            // system.
            int i = Build.VERSION.SDK_INT;
            SaveResult saveResult = SaveResult.DENIED;
            SaveResult saveResult2 = SaveResult.FAILED;
            if (i < 29) {
                // Legacy public Pictures directory
                if (i >= 29 || context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DOU");
                    try {
                        // The target folder must already exist or be created here; if neither
                        // works, the IOException ends in FAILED.
                        if (file2.isDirectory() || file2.mkdirs()) {
                            File fileW = FilesKt.resolve(file2, str2);
                            // With overwrite false, an existing file of the same name makes copyTo
                            // throw, and the generic catch turns that into FAILED.
                            FilesKt.copyTo(attachmentCacheResult.file, fileW, false, 8192);
                            // Scanning the new path lets the media index pick up the file; the
                            // null callback means completion is not awaited.
                            MediaScannerConnection.scanFile(context, new String[]{fileW.getAbsolutePath()}, new String[]{attachmentCacheResult.mimeType}, null);
                            return SaveResult.SAVED;
                        }
                        throw new IOException("建不出相册目录");
                    } catch (SecurityException unused2) {
                        return saveResult;
                    } catch (Exception unused3) {
                        return saveResult2;
                    }
                }
                return saveResult;
            }
            // MediaStore entry stays pending until the file is fully written
            ContentResolver contentResolver2 = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", str2);
            contentValues.put("mime_type", attachmentCacheResult.mimeType);
            contentValues.put("relative_path", "Pictures/DOU");
            // An is_pending value of 1 hides the row from other apps while the bytes are still
            // being written.
            contentValues.put("is_pending", new Integer(1));
            // external_primary selects the primary shared storage volume.
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            Uri uriInsert = null;
            try {
                uriInsert = contentResolver2.insert(contentUri, contentValues);
                // A null insert means no row was created, so there is nothing to delete and the
                // result is FAILED.
                if (uriInsert == null) {
                    return saveResult2;
                }
                OutputStream outputStreamOpenOutputStream2 = contentResolver2.openOutputStream(uriInsert);
                if (outputStreamOpenOutputStream2 == null) {
                    throw new IOException("相册拒绝写入");
                }
                try {
                    FileInputStream fileInputStream2 = new FileInputStream(attachmentCacheResult.file);
                    try {
                        ByteStreamsKt.copyTo(fileInputStream2, outputStreamOpenOutputStream2, 8192);
                    } catch (Throwable th3) {
                        CloseableKt.closeFinally(fileInputStream2, th3);
                        throw th3;
                    }
                    CloseableKt.closeFinally(fileInputStream2, null);
                } catch (Throwable th4) {
                    CloseableKt.closeFinally(outputStreamOpenOutputStream2, th4);
                    throw th4;
                }
                CloseableKt.closeFinally(outputStreamOpenOutputStream2, null);
                // Clearing the values before the update means only is_pending changes, which
                // publishes the finished image.
                contentValues.clear();
                contentValues.put("is_pending", new Integer(0));
                contentResolver2.update(uriInsert, contentValues, null, null);
                return SaveResult.SAVED;
            } catch (SecurityException unused4) {
                // uriInsert stays null when insert itself threw, so deletion is tried only for a
                // row that exists; delete errors are swallowed so the mapped result is still
                // returned.
                if (uriInsert != null) {
                    try {
                        contentResolver2.delete(uriInsert, null, null);
                    } catch (Throwable th5) {
                        ResultKt.createFailure(th5);
                    }
                }
                return saveResult;
            } catch (Exception unused5) {
                if (uriInsert != null) {
                    try {
                        contentResolver2.delete(uriInsert, null, null);
                    } catch (Throwable th6) {
                        ResultKt.createFailure(th6);
                    }
                }
                return saveResult2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to a type parameter lets a checked exception leave invokeSuspend without
     * a throws clause; the method never returns normally, and its RuntimeException return type
     * only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
