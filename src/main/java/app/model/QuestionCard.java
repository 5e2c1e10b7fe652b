/*
 * Immutable card holding a question from an agent: ids, an optional title and body, options with
 * multi-select and custom-answer flags, a header, a status, answers, an expiry time and a
 * questions list. The constructor's last argument is a bit mask that replaces four arguments with
 * default values. equals, hashCode and toString cover all twelve fields.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionCard {
    public final String id;
    public final String agentId;
    public final String title;
    public final String body;
    public final List options;
    public final boolean multi;
    public final String header;
    public final boolean allowCustom;
    public final String status;
    public final List answers;
    public final long expiresAt;
    public final List questions;

    /**
     * Only bits 256, 512, 1024 and 2048 of i are read. For example, i = 768 (256|512) gives status
     * "pending" and an empty answers list, while expiresAt and questions keep the values passed
     * in.
     */
    public QuestionCard(String id, String agentId, String title, String body, List options, boolean multi, String header, boolean allowCustom, String status, List answers, long expiresAt, List questions, int i) {
        // One shared empty list is used as the default for both answers and questions.
        List list4 = EmptyList.INSTANCE;
        // bits of i mark the arguments that take their default value
        status = (i & 256) != 0 ? "pending" : status;
        answers = (i & 512) != 0 ? list4 : answers;
        questions = (i & 2048) != 0 ? list4 : questions;
        // These checks run after the defaults are applied. A null is rejected only when its
        // default bit was clear.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(questions, "questions");
        // With bit 1024 set, expiresAt becomes 0 regardless of the argument.
        expiresAt = (i & 1024) != 0 ? 0L : expiresAt;
        this.id = id;
        this.agentId = agentId;
        this.title = title;
        this.body = body;
        this.options = options;
        this.multi = multi;
        this.header = header;
        this.allowCustom = allowCustom;
        this.status = status;
        this.answers = answers;
        this.expiresAt = expiresAt;
        this.questions = questions;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionCard)) {
            return false;
        }
        QuestionCard questionCard = (QuestionCard) obj;
        // Every reference field is compared with areEqual, and multi, allowCustom and expiresAt
        // with ==.
        return Intrinsics.areEqual(this.id, questionCard.id) && Intrinsics.areEqual(this.agentId, questionCard.agentId) && Intrinsics.areEqual(this.title, questionCard.title) && Intrinsics.areEqual(this.body, questionCard.body) && Intrinsics.areEqual(this.options, questionCard.options) && this.multi == questionCard.multi && Intrinsics.areEqual(this.header, questionCard.header) && this.allowCustom == questionCard.allowCustom && Intrinsics.areEqual(this.status, questionCard.status) && Intrinsics.areEqual(this.answers, questionCard.answers) && this.expiresAt == questionCard.expiresAt && Intrinsics.areEqual(this.questions, questionCard.questions);
    }

    public final int hashCode() {
        // Folds the fields in equals order through the CommonUtils helpers with multiplier 31,
        // adding 0 for a null title, body or header. The questions hash is added last.
        int iAgentIdHash = CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.agentId);
        String str = this.title;
        int iHashCode = (iAgentIdHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.body;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        int iHashBoolean = CommonUtils.hashBoolean(CommonUtils.hashList(this.options, iHashCode2, 31), 31, this.multi);
        String str3 = this.header;
        return this.questions.hashCode() + CommonUtils.hashLong(CommonUtils.hashList(this.answers, CommonUtils.hashObject(CommonUtils.hashBoolean((iHashBoolean + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.allowCustom), 31, this.status), 31), 31, this.expiresAt);
    }

    public final String toString() {
        return "QuestionCard(id=" + this.id + ", agentId=" + this.agentId + ", title=" + this.title + ", body=" + this.body + ", options=" + this.options + ", multi=" + this.multi + ", header=" + this.header + ", allowCustom=" + this.allowCustom + ", status=" + this.status + ", answers=" + this.answers + ", expiresAt=" + this.expiresAt + ", questions=" + this.questions + ")";
    }
}
