/*
 * Immutable snapshot of a chat composer: text, optional quote, attachments, busy, sending,
 * progress and error flags, a sent-message counter and an idempotency key. Updates go through the
 * static copy, which takes each field from the source or from the arguments according to a
 * bitmask. The sent count can only be set by a constructor, because copy always carries it over.
 * equals, hashCode and toString cover all thirteen fields.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;

public final class ComposerDraft {
    public final String text;
    public final String quote;
    public final List attachments;
    public final boolean busy;
    public final String status;
    public final String activeId;
    public final int progress;
    public final String error;
    public final boolean retrySend;
    public final boolean sending;
    public final int sentCount;
    public final int errorPulse;
    /**
     * A blank draft gets a fresh random UUID string. copy keeps it only when mask bit 4096 is set,
     * and otherwise takes the argument.
     */
    public final String idempotencyKey;

    /**
     * Builds a blank draft: empty text, no quote, empty attachments, not busy, zero progress and
     * error pulse, and a new key. Mask bit 1024 forces sentCount to 0. For example, (5, 0) keeps
     * 5, while (5, 1024) gives 0.
     */
    public ComposerDraft(int sentCount, int mask) {
        this("", null, CollectionsKt.emptyList(), false, null, null, 0, null, false, false, (mask & 1024) != 0 ? 0 : sentCount, 0, UUID.randomUUID().toString());
    }

    /**
     * text, attachments and idempotencyKey must be non-null; the other reference fields may be
     * null.
     */
    public ComposerDraft(String text, String quote, List attachments, boolean busy, String status, String activeId, int progress, String error, boolean retrySend, boolean sending, int sentCount, int errorPulse, String idempotencyKey) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        this.text = text;
        this.quote = quote;
        this.attachments = attachments;
        this.busy = busy;
        this.status = status;
        this.activeId = activeId;
        this.progress = progress;
        this.error = error;
        this.retrySend = retrySend;
        this.sending = sending;
        this.sentCount = sentCount;
        this.errorPulse = errorPulse;
        this.idempotencyKey = idempotencyKey;
    }

    // The sent count is always carried over from the source draft.
    public static ComposerDraft copy(ComposerDraft composerDraft, String newText, String newQuote, List newAttachments, boolean newBusy, String newStatus, String newActiveId, int newProgress, String newError, boolean newRetrySend, boolean newSending, int newErrorPulse, String newIdempotencyKey, int mask) {
        // A set mask bit keeps the source field and a clear bit takes the argument: 1 text, 2
        // quote, 4 attachments, 8 busy, 16 status, 32 activeId, 64 progress, 128 error, 256
        // retrySend, 512 sending, 2048 errorPulse, 4096 idempotencyKey. Bit 1024 has no effect
        // here. For example, mask 8190 keeps everything except text, so only newText is used.
        String text = (mask & 1) != 0 ? composerDraft.text : newText;
        String quote = (mask & 2) != 0 ? composerDraft.quote : newQuote;
        List attachments = (mask & 4) != 0 ? composerDraft.attachments : newAttachments;
        boolean busy = (mask & 8) != 0 ? composerDraft.busy : newBusy;
        String status = (mask & 16) != 0 ? composerDraft.status : newStatus;
        String activeId = (mask & 32) != 0 ? composerDraft.activeId : newActiveId;
        int progress = (mask & 64) != 0 ? composerDraft.progress : newProgress;
        String error = (mask & 128) != 0 ? composerDraft.error : newError;
        boolean retrySend = (mask & 256) != 0 ? composerDraft.retrySend : newRetrySend;
        boolean sending = (mask & 512) != 0 ? composerDraft.sending : newSending;
        int errorPulse = (mask & 2048) != 0 ? composerDraft.errorPulse : newErrorPulse;
        String idempotencyKey = (mask & 4096) != 0 ? composerDraft.idempotencyKey : newIdempotencyKey;
        // These checks run after the mask is applied, so a null argument fails only when its bit
        // is clear.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        return new ComposerDraft(text, quote, attachments, busy, status, activeId, progress, error, retrySend, sending, composerDraft.sentCount, errorPulse, idempotencyKey);
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final int getErrorPulse() {
        return this.errorPulse;
    }

    public final String getQuote() {
        return this.quote;
    }

    public final boolean getRetrySend() {
        return this.retrySend;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Attachments are compared with the list's own equals, so drafts holding equal but distinct
     * lists are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerDraft)) {
            return false;
        }
        ComposerDraft composerDraft = (ComposerDraft) obj;
        return Intrinsics.areEqual(this.text, composerDraft.text) && Intrinsics.areEqual(this.quote, composerDraft.quote) && Intrinsics.areEqual(this.attachments, composerDraft.attachments) && this.busy == composerDraft.busy && Intrinsics.areEqual(this.status, composerDraft.status) && Intrinsics.areEqual(this.activeId, composerDraft.activeId) && this.progress == composerDraft.progress && Intrinsics.areEqual(this.error, composerDraft.error) && this.retrySend == composerDraft.retrySend && this.sending == composerDraft.sending && this.sentCount == composerDraft.sentCount && this.errorPulse == composerDraft.errorPulse && Intrinsics.areEqual(this.idempotencyKey, composerDraft.idempotencyKey);
    }

    public final int hashCode() {
        // Folds all thirteen fields in declaration order with multiplier 31, using the CommonUtils
        // helpers for the list and booleans. A null quote, status, activeId or error counts as 0,
        // so equal drafts hash equally.
        int hash = this.text.hashCode() * 31;
        String quote = this.quote;
        int hashWithList = CommonUtils.hashBoolean(CommonUtils.hashList(this.attachments, (hash + (quote == null ? 0 : quote.hashCode())) * 31, 31), 31, this.busy);
        String status = this.status;
        int hashWithStatus = (hashWithList + (status == null ? 0 : status.hashCode())) * 31;
        String activeId = this.activeId;
        int hashWithProgress = ((this.progress) + (hashWithStatus + (activeId == null ? 0 : activeId.hashCode())) * 31) * 31;
        String error = this.error;
        return this.idempotencyKey.hashCode() + ((this.errorPulse) + ((this.sentCount) + CommonUtils.hashBoolean(CommonUtils.hashBoolean((hashWithProgress + (error != null ? error.hashCode() : 0)) * 31, 31, this.retrySend), 31, this.sending)) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComposerDraft(text=");
        sb.append(this.text);
        sb.append(", quote=");
        sb.append(this.quote);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", activeId=");
        sb.append(this.activeId);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", retrySend=");
        sb.append(this.retrySend);
        sb.append(", sending=");
        sb.append(this.sending);
        sb.append(", sentCount=");
        sb.append(this.sentCount);
        sb.append(", errorPulse=");
        sb.append(this.errorPulse);
        sb.append(", idempotencyKey=");
        return CommonUtils.appendTwo(sb, this.idempotencyKey, ")");
    }
}
