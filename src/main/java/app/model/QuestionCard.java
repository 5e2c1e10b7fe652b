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
     * Bits of i select defaults: 256 for status, 512 for answers, 1024 for expiresAt and 2048 for
     * questions. For example, i = 2304 (256 + 2048) replaces status and questions. Lower bits have
     * no effect.
     */
    public QuestionCard(String str, String str2, String str3, String str4, List list, boolean z, String str5, boolean z2, String str6, List list2, long j, List list3, int i) {
        List list4 = EmptyList.INSTANCE;
        // bits of i mark the arguments that take their default value
        str6 = (i & 256) != 0 ? "pending" : str6;
        list2 = (i & 512) != 0 ? list4 : list2;
        list3 = (i & 2048) != 0 ? list4 : list3;
        // The null checks run after the defaults are applied, so a set default bit makes a null
        // argument acceptable here.
        Intrinsics.checkNotNullParameter(str6, "status");
        Intrinsics.checkNotNullParameter(list2, "answers");
        Intrinsics.checkNotNullParameter(list3, "questions");
        // With bit 1024 set, expiresAt becomes 0 regardless of j.
        j = (i & 1024) != 0 ? 0L : j;
        this.id = str;
        this.agentId = str2;
        this.title = str3;
        this.body = str4;
        this.options = list;
        this.multi = z;
        this.header = str5;
        this.allowCustom = z2;
        this.status = str6;
        this.answers = list2;
        this.expiresAt = j;
        this.questions = list3;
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
        return Intrinsics.areEqual(this.id, questionCard.id) && Intrinsics.areEqual(this.agentId, questionCard.agentId) && Intrinsics.areEqual(this.title, questionCard.title) && Intrinsics.areEqual(this.body, questionCard.body) && Intrinsics.areEqual(this.options, questionCard.options) && this.multi == questionCard.multi && Intrinsics.areEqual(this.header, questionCard.header) && this.allowCustom == questionCard.allowCustom && Intrinsics.areEqual(this.status, questionCard.status) && Intrinsics.areEqual(this.answers, questionCard.answers) && this.expiresAt == questionCard.expiresAt && Intrinsics.areEqual(this.questions, questionCard.questions);
    }

    public final int hashCode() {
        // id and questions are dereferenced in hashCode and must be non-null. title, body and
        // header may be null and each contributes 0.
        int iAgentIdHash = CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.agentId);
        String str = this.title;
        int iHashCode = (iAgentIdHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.body;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        int iHashBoolean = CommonUtils.hashBoolean(CommonUtils.hashList(this.options, iHashCode2, 31), 31, this.multi);
        String str3 = this.header;
        // status, answers, expiresAt and questions are folded last, in declaration order, matching
        // the comparisons in equals.
        return this.questions.hashCode() + CommonUtils.hashLong(CommonUtils.hashList(this.answers, CommonUtils.hashObject(CommonUtils.hashBoolean((iHashBoolean + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.allowCustom), 31, this.status), 31), 31, this.expiresAt);
    }

    public final String toString() {
        return "QuestionCard(id=" + this.id + ", agentId=" + this.agentId + ", title=" + this.title + ", body=" + this.body + ", options=" + this.options + ", multi=" + this.multi + ", header=" + this.header + ", allowCustom=" + this.allowCustom + ", status=" + this.status + ", answers=" + this.answers + ", expiresAt=" + this.expiresAt + ", questions=" + this.questions + ")";
    }
}
