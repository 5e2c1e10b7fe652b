/*
 * Immutable record of one attachment submission, the deferred that is completed when it is
 * acknowledged, and the time the wait started. Equality and hashing cover all three fields. Two
 * acks with the same submission and start time are therefore equal only if their deferreds are
 * equal too.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class AttachmentAck {
    public final AttachmentSubmission submission;
    public final CompletableDeferred done;
    public final long startedAt;

    public AttachmentAck(AttachmentSubmission submission, CompletableDeferred done, long startedAt) {
        this.submission = submission;
        this.done = done;
        this.startedAt = startedAt;
    }

    public final CompletableDeferred getDone() {
        return done;
    }

    public final AttachmentSubmission getSubmission() {
        return submission;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentAck)) {
            return false;
        }
        AttachmentAck other = (AttachmentAck) o;
        AttachmentSubmission otherSubmission = other.submission;
        if (!Intrinsics.areEqual(this.submission, otherSubmission)) {
            return false;
        }
        if (!Intrinsics.areEqual(done, other.done)) {
            return false;
        }
        return startedAt == other.startedAt;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields in declaration order: (submission.hashCode() * 31 +
        // done.hashCode()) * 31 + Long.hashCode(startedAt).
        int submissionHash = submission.hashCode() * 31;
        int withDone = (done.hashCode() + submissionHash) * 31;
        return Long.hashCode(startedAt) + withDone;
    }

    @Override
    public final String toString() {
        return "AttachmentAck(submission=" + submission + ", done=" + done + ", startedAt=" + startedAt + ")";
    }
}
