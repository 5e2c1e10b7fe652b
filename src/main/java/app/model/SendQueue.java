/*
 * Persistent outbox of conversation records, kept in one directory as queue.json plus one file per
 * attachment. The constructor loads and validates the saved list. Each mutating method builds a
 * new list from entries and hands it to write, which replaces the file atomically and only then
 * swaps entries, so memory follows the disk. dueItems picks the sendable head of each
 * conversation, while postpone, markStuck, release, refreshExpiry and remove change the retry
 * time, the failure flag or membership. Public methods are synchronized on the instance, and write
 * runs inside them.
 */
package app.model;

import app.ui2.MiscLambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class SendQueue {
    public final File dir;
    /**
     * Replaced as a whole by write after each successful save, and never mutated in place by this
     * class.
     */
    public List entries;
    /**
     * Supplies the current time in milliseconds for due checks, postponement and expiry.
     */
    public final Function0 clock;
    public final File queueFile;
    public final Json serializer;

    public SendQueue(File file) throws IOException {
        CurrentTimeMillisFunction function0 = CurrentTimeMillisFunction.CURRENT_TIME;
        this.dir = file;
        this.clock = function0;
        this.serializer = kotlinx.serialization.json.JsonKt.Json(Json.Default, new MiscLambda(16));
        this.queueFile = new File(file, "queue.json");
        // Creation is attempted only when the path is not already a directory, and failing to
        // create it aborts construction.
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new IllegalStateException("Cannot create send queue");
        }
        // A missing queue file means an empty queue; an existing file is decoded as a JSON array
        // of records.
        this.entries = this.queueFile.exists()
                ? (List) this.serializer.decodeFromString(new ArrayListSerializer(ConversationRecord.Companion.serializer()),
                FilesKt.readText(this.queueFile, Charsets.UTF_8))
                : EmptyList.INSTANCE;
        List list = this.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ConversationRecord) it.next()).key);
        }
        // Keys must be unique: if removing duplicates shortens the key list, loading fails. For
        // example, keys a, b, a give 2 distinct keys against 3 entries.
        if (CollectionsKt.distinct(arrayList).size() != this.entries.size()) {
            throw new IllegalArgumentException("Duplicate send queue key");
        }
        for (ConversationRecord conversationRecord : (List<ConversationRecord>) this.entries) {
            if (StringsKt.isBlank(conversationRecord.key) || StringsKt.isBlank(conversationRecord.conversation)) {
                throw new IllegalArgumentException("Invalid send queue identity");
            }
            // A row with blank text is still valid if it has at least one attachment.
            if (StringsKt.isBlank(conversationRecord.text) && conversationRecord.attachments.isEmpty()) {
                throw new IllegalArgumentException("Empty send queue row");
            }
            Iterator it2 = conversationRecord.attachments.iterator();
            while (it2.hasNext()) {
                // Called only for its check: an attachment whose file name is not a bare
                // .attachment name makes loading fail.
                attachmentFile((Attachment) it2.next());
            }
        }
    }

    /**
     * Saves the list durably. It writes a temp file, syncs it to the device, then moves it over
     * queue.json with ATOMIC_MOVE, so a reader sees either the old file or the new one. entries
     * changes only after the move succeeds, so a failed write leaves memory matching the file on
     * disk.
     */
    public final void write(ArrayList list) {
        try {
            // Write to a temporary file first, then atomically replace the queue file
            File file = new File(this.dir, "queue.json.tmp");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                Json json = this.serializer;
                json.getClass();
                byte[] bytes = json.encodeToString(new ArrayListSerializer(ConversationRecord.Companion.serializer()), list).getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
                fileOutputStream.getFD().sync();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the stream and attaches any close failure to the
                    // original exception before it propagates.
                    CloseableKt.closeFinally(fileOutputStream, e);
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            try {
                Files.move(file.toPath(), this.queueFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // A failed move removes the temp file and rethrows, leaving queue.json and entries
                // unchanged.
                file.delete();
                throw e;
            }
            this.entries = list;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records that the given attachment of the row with this key now has a remote counterpart. The
     * attachment is rebuilt with the remote id and object, keeping its file name, name, type,
     * duration and verification flag. The remote id must be non-blank, and index must lie inside
     * the row's attachment list, for example 0 to 2 for three attachments. An unknown key throws
     * NoSuchElementException.
     */
    public final synchronized void bindRemote(String key, int index, ChatAttachment remote) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(remote, "remote");
        if (StringsKt.isBlank(remote.id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (ConversationRecord conversationRecord : (List<ConversationRecord>) this.entries) {
            if (Intrinsics.areEqual(conversationRecord.key, key)) {
                if (index < 0 || index >= conversationRecord.attachments.size()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List<ConversationRecord> list = this.entries;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ConversationRecord conversationRecord2 : list) {
                    if (Intrinsics.areEqual(conversationRecord2.key, key)) {
                        Iterable iterable = conversationRecord2.attachments;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        int i = 0;
                        for (Object obj2 : iterable) {
                            int i2 = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Attachment attachment = (Attachment) obj2;
                            if (i == index) {
                                String id = remote.id;
                                String fileName = attachment.fileName;
                                String name = attachment.name;
                                String contentType = attachment.contentType;
                                Long durationMs = attachment.durationMs;
                                Boolean videoVerified = attachment.videoVerified;
                                Intrinsics.checkNotNullParameter(fileName, "fileName");
                                Intrinsics.checkNotNullParameter(name, "name");
                                Intrinsics.checkNotNullParameter(contentType, "contentType");
                                attachment = new Attachment(fileName, name, contentType, id, remote, durationMs, videoVerified);
                            }
                            arrayList2.add(attachment);
                            i = i2;
                        }
                        conversationRecord2 = ConversationRecord.copy$default(conversationRecord2, arrayList2, 0L, null, false, 247);
                    }
                    arrayList.add(conversationRecord2);
                }
                write(arrayList);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Returns at most one row per conversation: the first in queue order. That row is due when it
     * is not failed and its retryAt is at or before now. Otherwise the conversation yields
     * nothing, so later rows wait behind it, even behind a failed one.
     */
    public final synchronized ArrayList<ConversationRecord> dueItems() {
        List list = this.entries;
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (hashSet.add(((ConversationRecord) obj).conversation)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ConversationRecord conversationRecord = (ConversationRecord) next;
            if (!conversationRecord.failed && conversationRecord.retryAt <= ((Number) this.clock.invoke()).longValue()) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * Resolves an attachment to a file directly inside dir. The name must equal its own
     * File.getName, which rules out directory parts such as sub/x.attachment. It must also end
     * with .attachment, matched case-sensitively; otherwise IllegalArgumentException is thrown.
     */
    public final synchronized File attachmentFile(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        if (!Intrinsics.areEqual(attachment.fileName, new File(attachment.fileName).getName()) || !StringsKt.endsWith(attachment.fileName, ".attachment", false)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new File(this.dir, attachment.fileName);
    }

    /**
     * Flags every row with the key as failed, which keeps it out of dueItems until release. The
     * file is rewritten even if no row matches.
     */
    public final synchronized void markStuck(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List<ConversationRecord> list = this.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ConversationRecord conversationRecord : list) {
            if (Intrinsics.areEqual(conversationRecord.key, key)) {
                conversationRecord = ConversationRecord.copy$default(conversationRecord, null, 0L, null, true, 191);
            }
            arrayList.add(conversationRecord);
        }
        write(arrayList);
    }

    /**
     * Sets retryAt to now plus 15000 ms for rows with the key, so dueItems skips them for 15
     * seconds. For example, at now 100000 they become due at 115000.
     */
    public final synchronized void postpone(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List<ConversationRecord> list = this.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ConversationRecord conversationRecord : list) {
            if (Intrinsics.areEqual(conversationRecord.key, key)) {
                conversationRecord = ConversationRecord.copy$default(conversationRecord, null, ((Number) this.clock.invoke()).longValue() + 15000L, null, false, 239);
            }
            arrayList.add(conversationRecord);
        }
        write(arrayList);
    }

    /**
     * Fails rows that are not failed and were sent at least 60000 ms ago; sentAt 1000 and now
     * 61000 give exactly 60000 and flip the row. The file is written only when some row changed,
     * judged by list equality.
     */
    public final synchronized void refreshExpiry() {
        List<ConversationRecord> list = this.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ConversationRecord conversationRecord : list) {
            if (!conversationRecord.failed && conversationRecord.sentAt != null && ((Number) this.clock.invoke()).longValue() - conversationRecord.sentAt >= 60000L) {
                conversationRecord = ConversationRecord.copy$default(conversationRecord, null, 0L, null, true, 191);
            }
            arrayList.add(conversationRecord);
        }
        if (!arrayList.equals(this.entries)) {
            write(arrayList);
        }
    }

    /**
     * Clears the failed flag on failed rows with the key, so dueItems can pick them again. Rows
     * that are not failed are left as they are.
     */
    public final synchronized void release(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List<ConversationRecord> list = this.entries;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ConversationRecord conversationRecord : list) {
            if (Intrinsics.areEqual(conversationRecord.key, key) && conversationRecord.failed) {
                conversationRecord = ConversationRecord.copy$default(conversationRecord, null, 0L, null, false, 143);
            }
            arrayList.add(conversationRecord);
        }
        write(arrayList);
    }

    /**
     * Drops all rows with the key, then deletes the attachment files of the first such row. The
     * files are deleted only after the shortened list is saved, so a failed save leaves them in
     * place. An unknown key does nothing and writes nothing, and the result of each delete is
     * ignored.
     */
    public final synchronized void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((ConversationRecord) next).key, key)) {
                ConversationRecord conversationRecord = (ConversationRecord) next;
                Iterable<ConversationRecord> iterable = this.entries;
                ArrayList arrayList = new ArrayList();
                for (ConversationRecord conversationRecord2 : iterable) {
                    if (!Intrinsics.areEqual(conversationRecord2.key, key)) {
                        arrayList.add(conversationRecord2);
                    }
                }
                write(arrayList);
                Iterator it2 = conversationRecord.attachments.iterator();
                while (it2.hasNext()) {
                    attachmentFile((Attachment) it2.next()).delete();
                }
                return;
            }
        }
    }

    /**
     * Returns a copy, so callers can iterate while the queue keeps changing.
     */
    public final synchronized List<ConversationRecord> snapshot() {
        return CollectionsKt.toList(this.entries);
    }

    /**
     * Casts to an unchecked type parameter, so any Throwable can be thrown from a method that does
     * not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
