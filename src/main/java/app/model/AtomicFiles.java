/*
 * Replaces a file only after its new content is complete by writing into a randomly named ".part-"
 * sibling first and then moving that sibling over the target. writeAtomically drives the sequence:
 * createPartFile picks the sibling name using the shared SecureRandom, the caller's writeBody
 * fills the stream, the stream is flushed, synced and closed, and moveReplacing swaps the file in.
 * isPartFile recognises names of this form, so leftovers can be told apart from real files.
 */
package app.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui2.CommonUtils;
import app.ui2.MiscLambda;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;

public abstract class AtomicFiles {
    public static final SecureRandom random = new SecureRandom();

    /**
     * Tries an atomic replacing move first and falls back to a plain replacing move when the file
     * system rejects atomic moves. Any other failure of the first move is wrapped in an
     * IOException with a fixed message, while a failure of the fallback move propagates as thrown.
     */
    public static void moveReplacing(File temp, File target) throws IOException {
        Intrinsics.checkNotNullParameter(temp, "temp");
        Intrinsics.checkNotNullParameter(target, "target");
        try {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException unused) {
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new IOException("无法写入附件缓存", e);
        }
    }

    public static boolean isPartFile(File file) {
        String name = file.getName();
        Intrinsics.checkNotNull(name);
        // The match is case-sensitive: ".part" at the end or ".part-" anywhere, the latter
        // matching names built by createPartFile.
        return StringsKt.endsWith(name, ".part", false) || StringsKt.contains(name, ".part-", false);
    }

    // Temporary sibling of the target with a random suffix
    public static File createPartFile(File target) throws IOException {
        Intrinsics.checkNotNullParameter(target, "target");
        byte[] bytes = new byte[6];
        random.nextBytes(bytes);
        // Each of the six random bytes is turned to text by MiscLambda(2), and the pieces are
        // joined with no separator, prefix or suffix; a limit of -1 means no truncation.
        String token = ArraysKt.joinToString(bytes, "", "", "", -1, "...", new MiscLambda(2));
        File absoluteFile = target.getAbsoluteFile();
        // Taking the parent of the absolute path keeps the part file in the target's directory
        // even when target is relative, so the later move stays within that directory.
        File parentFile = absoluteFile.getParentFile();
        // For a target named "data.json" this gives "data.json.part-" followed by the token.
        String fileName = (target.getName() + ".part-" + token);
        return new File(parentFile, fileName);
    }

    // Writes into a part file first, then moves it over the target; the part file is removed on failure
    public static void writeAtomically(File target, Function1 writeBody) throws IOException {
        File partFile = createPartFile(target);
        try {
            FileOutputStream fos = new FileOutputStream(partFile);
            try {
                writeBody.invoke(fos);
                // Flush and sync run before close so the bytes are on disk before the move makes
                // them visible under the target name.
                fos.flush();
                try {
                    fos.getFD().sync();
                } catch (Throwable th) {
                    // A failing sync is caught here, and the write goes on to close and move.
                    ResultKt.createFailure(th);
                }
            } catch (Throwable th2) {
                // Closes the stream and attaches any close error to th2 as suppressed before
                // rethrowing.
                CloseableKt.closeFinally(fos, th2);
                throw th2;
            }
            CloseableKt.closeFinally(fos, null);
            // The move happens only after close, so the part file is complete and no longer held
            // open.
            moveReplacing(partFile, target);
        } catch (Throwable th3) {
            // A failure from opening, writing, closing or moving removes the part file, so no
            // partial file is left beside the target.
            partFile.delete();
            throw th3;
        }
    }
}
