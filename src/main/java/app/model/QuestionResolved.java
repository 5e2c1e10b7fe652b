/*
 * Addressable pair of a questionId and a status string. Both fields take part in equals, hashCode
 * and toString, and getStatus returns status unchanged.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionResolved implements Addressable {
    public final String questionId;
    public final String status;

    public String getStatus() {
        return status;
    }

    public QuestionResolved(String questionId, 
        String status) {
        this.questionId = questionId;
        this.status = status;
    }

    /**
     * Both fields are compared with Intrinsics.areEqual, questionId first; a mismatch in either
     * returns false.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestionResolved)) return false;
        QuestionResolved that = (QuestionResolved) other;
        if (!Intrinsics.areEqual(questionId, that.questionId)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        return true;
    }

    /**
     * questionId's hash times 31 plus status's hash; both fields must be non-null here.
     */
    public int hashCode() {
        int result = questionId.hashCode();
        result = result * 31 + status.hashCode();
        return result;
    }

    public String toString() {
        // Output reads QuestionResolved(questionId=..., status=...).
        return new StringBuilder().append("QuestionResolved(questionId=").
                append(questionId).
                append(", status=").append(status).append(")").toString();
    }
}
