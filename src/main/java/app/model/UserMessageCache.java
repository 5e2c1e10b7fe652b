/*
 * Stores per-user text drafts, each with an optional quote, as one JSON file per user under a
 * directory. fileFor names the file from a SHA-256 digest of the user id, load reads and cleans
 * the map, and save trims it, fits it to a size budget and writes it through a temporary file.
 * Both load and save cut text to 16000 characters and quotes to 2000, and drop drafts with no text
 * and no quote, so they agree on what a stored draft may contain.
 */
package app.model;

import java.io.File;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.ui2.MiscLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

public final class UserMessageCache {
    public final File directory;

    /**
     * When i is 1 the file is checked non-null; any other value stores it unchecked.
     */
    public UserMessageCache(File file, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(file, "file");
                this.directory = file;
                return;
            default:
                this.directory = file;
                return;
        }
    }

    /**
     * Returns a new draft with text cut to 16000 characters and the quote cut to 2000; a blank
     * quote becomes null.
     */
    public static StoredDraft clip(StoredDraft j) {
        String strD2 = StringsKt.take(j.text, 16000);
        String quote = null;
        String str = j.quote;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                quote = StringsKt.take(str, 2000);
            }
        }
        return new StoredDraft(strD2, quote);
    }

    public File fileFor(String userId) {
        try {
            // A blank id yields null, which load treats as having no drafts and save treats as
            // nothing to write.
            if (StringsKt.isBlank(userId)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = userId.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] bArrDigest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(bArrDigest);
            // Each digest byte is formatted by MiscLambda(9) and joined with no separator and no
            // limit, so the same id always maps to the same u-...json file.
            return new File(this.directory, "u-" + CollectionsKt.joinToString(ArraysKt.asList(bArrDigest), "", "", "", -1, "...", new MiscLambda(9)) + ".json");
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including the checked
            // NoSuchAlgorithmException, without declaring it.
            throw rethrow(th);
        }
    }

    public Map load(String userId) {
        Object it;
        File fileFor = fileFor(userId);
        Map drafts = MapsKt.emptyMap();
        // A missing file, or one over 262144 bytes, is not read; this is the same limit save
        // budgets against.
        if (fileFor == null || !fileFor.isFile() || fileFor.length() > 262144) {
            return drafts;
        }
        try {
            it = ((StoredDrafts) JsonParsing.PARSER.decodeFromString(StoredDrafts.Companion.serializer(), FilesKt.readText(fileFor, Charsets.UTF_8))).drafts;
        } catch (Throwable th) {
            it = ResultKt.createFailure(th);
        }
        // A read or parse failure falls back to the empty map instead of throwing.
        if (it instanceof Result.Failure) {
            it = drafts;
        }
        Map map = (Map) it;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            StoredDraft j = clip((StoredDraft) entry.getValue());
            linkedHashMap.put(entry.getKey(), j);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            StoredDraft j2 = (StoredDraft) entry2.getValue();
            // This second pass drops drafts left empty after clipping and keeps the insertion
            // order.
            if (j2.text.length() == 0) {
                String quote = j2.quote;
                if (quote == null || StringsKt.isBlank(quote)) {
                    continue;
                }
            }
            linkedHashMap2.put(entry2.getKey(), j2);
        }
        return linkedHashMap2;
    }

    public void save(String str, LinkedHashMap map) {
        File file = this.directory;
        Intrinsics.checkNotNullParameter(str, "userId");
        File fileFor = fileFor(str);
        if (fileFor == null) {
            return;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int total = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            StoredDraft j = (StoredDraft) entry.getValue();
            if (!StringsKt.isBlank(key)) {
                StoredDraft j2 = UserMessageCache.clip(j);
                String text = j2.text;
                String quote = j2.quote;
                if (text.length() == 0 && (quote == null || StringsKt.isBlank(quote))) {
                    continue;
                }
                // Rough size estimate of the stored entry, capped to the file size limit
                int length = ((quote != null ? quote.length() : 0) + text.length() + key.length()) * 3 + total;
                // total adds three per character of the key, text and quote. An entry that would
                // push it past 262144 is skipped, but later, smaller entries can still fit.
                // Example: a 10-character key with 1000 characters of text and no quote adds 3030.
                if (length <= 262144) {
                    linkedHashMap.put(key, j2);
                    total = length;
                }
            }
        }
        // When nothing remains, the file is deleted so that a later load returns an empty map.
        if (linkedHashMap.isEmpty()) {
            fileFor.delete();
            return;
        }
        try {
            file.mkdirs();
            // Writes to a .tmp sibling first, so a failed write leaves the previous file in place.
            // If the rename fails, the old file is deleted and the rename is tried again.
            File file2 = new File(file, fileFor.getName() + ".tmp");
            FilesKt.writeText(file2, JsonParsing.PARSER.encodeToString(StoredDrafts.Companion.serializer(), new StoredDrafts(linkedHashMap)), Charsets.UTF_8);
            if (file2.renameTo(fileFor)) {
                return;
            }
            fileFor.delete();
            file2.renameTo(fileFor);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Throws th as is through an unchecked generic cast. The RuntimeException return type lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
