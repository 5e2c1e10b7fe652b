/*
 * Holds one durable send-queue entry with value equality, and bridges it to kotlinx serialization.
 * Companion.serializer hands out EntrySerializer, and childSerializers gives that serializer the
 * list serializer for attachments. The mask constructor is the decoding path: it requires the
 * first four elements and fills defaults for the rest. copy$default builds retry and sent updates,
 * always keeping the entry's key, conversation, text and createdAt. equals, hashCode and toString
 * all cover every one of the eight fields.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One entry of the durable send queue (serialized as DurableSendQueue.Entry): a message waiting to
 * be sent, with its attachments, the time of its next attempt, when it was sent and whether it
 * failed for good. key, conversation, text and attachments are required.
 */
public final class ConversationRecord {
    public static final Companion Companion = new Companion();
    /**
     * Entries follow element order, and only index 3 (attachments) gets a list serializer of
     * AttachmentSerializer; the other seven entries are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(AttachmentSerializer.INSTANCE), null, null, null, null};
    public final String key;
    public final String conversation;
    public final String text;
    public final List<Attachment> attachments;
    /**
     * Time of the next attempt; 0 when decoded data left it out.
     */
    public final long retryAt;
    /**
     * Null when decoded data has no send time.
     */
    public final Long sentAt;
    public final boolean failed;
    /**
     * Set when the entry is built or decoded, not taken from the clock when a copy is made.
     */
    public final long createdAt;

    public static final class Companion {
        public final KSerializer serializer() {
            return EntrySerializer.INSTANCE;
        }
    }

    public ConversationRecord(String key, String conversation, String text, List attachments, long retryAt, Long sentAt, boolean failed, long createdAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.key = key;
        this.conversation = conversation;
        this.text = text;
        this.attachments = attachments;
        this.retryAt = retryAt;
        this.sentAt = sentAt;
        this.failed = failed;
        this.createdAt = createdAt;
    }

    /**
     * Used for deserialization: bit n of mask is set when element n was read. Missing optional
     * elements take their defaults (retryAt 0, sentAt null, failed false, createdAt now).
     */
    public ConversationRecord(int mask, String key, String conversation, String text, List attachments, long retryAt, Long sentAt, boolean failed, long createdAt) {
        // 15 covers bits 0 to 3: key, conversation, text and attachments. Example: mask 11 lacks
        // text, 11 & 15 is 11, not 15, so a missing-field error names the descriptor.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, EntrySerializer.INSTANCE.getDescriptor());
            // Not reached, as the call above always throws.
            throw null;
        }
        // Unlike the public constructor, this path runs no null checks; it relies on the
        // serializer having read these four.
        this.key = key;
        this.conversation = conversation;
        this.text = text;
        this.attachments = attachments;
        this.retryAt = (mask & 16) == 0 ? 0L : retryAt;
        this.sentAt = (mask & 32) == 0 ? null : sentAt;
        this.failed = (mask & 64) == 0 ? false : failed;
        // A missing createdAt becomes the load time. Decoding the same old data twice therefore
        // gives entries with different createdAt, which equals treats as unequal.
        this.createdAt = (mask & 128) == 0 ? System.currentTimeMillis() : createdAt;
    }

    /** A copy with the given fields; a set bit in mask keeps that field of record instead. */
    public static ConversationRecord copy$default(ConversationRecord record, List attachments, long retryAt, Long sentAt, boolean failed, int mask) {
        // Example: mask 72 (8 | 64) keeps the record's attachments and failed flag, and takes the
        // given retryAt and sentAt.
        return new ConversationRecord(record.key, record.conversation, record.text,
                (mask & 8) != 0 ? record.attachments : attachments,
                (mask & 16) != 0 ? record.retryAt : retryAt,
                (mask & 32) != 0 ? record.sentAt : sentAt,
                (mask & 64) != 0 ? record.failed : failed,
                record.createdAt);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationRecord)) return false;
        ConversationRecord that = (ConversationRecord) other;
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.conversation, that.conversation)
                && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.attachments, that.attachments)
                && this.retryAt == that.retryAt && Intrinsics.areEqual(this.sentAt, that.sentAt)
                && this.failed == that.failed && this.createdAt == that.createdAt;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, matching equals, so equal entries share a hash.
        int result = CommonUtils.hashLong(CommonUtils.hashList(this.attachments, CommonUtils.hashObject(CommonUtils.hashObject(this.key.hashCode() * 31, 31, this.conversation), 31, this.text), 31), 31, this.retryAt);
        // A null sentAt adds 0.
        result = CommonUtils.hashBoolean((result + (this.sentAt == null ? 0 : this.sentAt.hashCode())) * 31, 31, this.failed);
        return result + Long.hashCode(this.createdAt);
    }

    public final String toString() {
        // The Entry prefix follows the serial name, not the class name, and the output includes
        // the message text.
        return "Entry(key=" + this.key + ", conversation=" + this.conversation + ", text=" + this.text + ", attachments=" + this.attachments
                + ", retryAt=" + this.retryAt + ", sentAt=" + this.sentAt + ", failed=" + this.failed + ", createdAt=" + this.createdAt + ")";
    }
}
