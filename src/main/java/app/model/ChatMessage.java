/*
 * Holds one chat message as an immutable value, made of its identity, role and text plus delivery,
 * relay, streaming and reply data. The defaulting constructor fills in a default for each argument
 * whose mask bit is set, always leaves failureCode null, and then delegates to the full
 * constructor. The full constructor throws on a null id, text, style or list before it assigns
 * anything. copy$default builds a changed copy using the same bit numbering. equals and hashCode
 * cover every constructor-set field, and the remaining methods test kind, deliveryState, id
 * prefixes and the idempotency key, or rebuild the message through withInjection.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatMessage {
    /**
     * Never null after construction, and the defaulting constructor supplies EmptyList.INSTANCE.
     * The list is stored by reference, so later changes to a mutable list passed in show through
     * this message.
     */
    public final List attachments;
    public final String confirmStatus;
    public final long coversUntil;
    public final long createdAt;
    /**
     * queued, isPendingOrQueued and isTransient match this against the exact strings "pending",
     * "queued" and "cancelled". Null or any other value counts as none of these.
     */
    public final String deliveryState;
    public final String exchangeId;
    /**
     * The defaulting constructor always passes null here, so a non-null code can only arrive
     * through the full constructor or copy$default.
     */
    public final String failureCode;
    public final boolean hasDeltaGap;
    public final boolean hasError;
    /**
     * The prefix decides isTransient: ids starting with "local-", "run-", "syn-" or "exchange-"
     * count as transient, apart from the cancelled local user case.
     */
    public final String id;
    /**
     * getBaseIdempotencyKey reads this after stripping one trailing ":user". copy$default has no
     * argument for it and always keeps the original's key.
     */
    public final String idempotencyKey;
    public final boolean injected;
    public final Long leftQueueAt;
    public final String mergedRunId;
    public final String origin;
    public final String relatedAgentId;
    public final List relayLegIds;
    public final String relayLeg;
    public final int relayLegCount;
    public final String relayMarker;
    public final List relayPeerIds;
    public final List relayPeerNames;
    public final boolean relayPending;
    public final String relayTurnId;
    public final String replyToMessageId;
    public final MessageRole role;
    public final String runId;
    public final boolean sending;
    public final String senderAgentId;
    public final String senderUserId;
    public final Long sequence;
    public final String sessionId;
    public final boolean streaming;
    /**
     * The defaulting constructor uses MessageStyle.NORMAL, and hasNonNormalStyle is true for every
     * other value.
     */
    public final MessageStyle style;
    public final String text;
    public final String terminalReason;
    /**
     * The five is* tests below match this exactly against "session_start", "credential", "notice",
     * "group_link" and "question". A null kind matches none of them.
     */
    public final String kind;
    public final String agentLabel;

    // Bits set in i2/i3 select the default for the matching argument; failureCode always starts as null.
    public ChatMessage(String id, MessageRole role, String text, long createdAt, String runId, boolean streaming, List attachments, String idempotencyKey, MessageStyle style, String agentLabel, String relatedAgentId, String exchangeId, boolean hasError, List relayPeerIds, List relayPeerNames, int relayLegCount, ArrayList relayLegIds, boolean relayPending, long coversUntil, String relayMarker, String relayLeg, String relayTurnId, String senderAgentId, Long sequence, String terminalReason, boolean hasDeltaGap, boolean sending, String kind, String deliveryState, Long leftQueueAt, String sessionId, String confirmStatus, String mergedRunId, String replyToMessageId, boolean injected, String origin, String senderUserId, int i2, int i3) {
        // Bit n of i2 stands for argument n of the full constructor, counting from 0, and bit n of
        // i3 for argument 32 + n. id, role and text have no bit and always come from the caller.
        // Example: i2 = 24 (8 + 16) sets createdAt to 0 and runId to null and keeps every other
        // argument. The defaults are 0, false, null, MessageStyle.NORMAL or EmptyList.INSTANCE.
        this(id, role, text, (i2 & 8) != 0 ? 0L : createdAt, (i2 & 16) != 0 ? null : runId, (i2 & 32) != 0 ? false : streaming, (i2 & 64) != 0 ? EmptyList.INSTANCE : attachments, (i2 & 128) != 0 ? null : idempotencyKey, (i2 & 256) != 0 ? MessageStyle.NORMAL : style, (i2 & 512) != 0 ? null : agentLabel, (i2 & 1024) != 0 ? null : relatedAgentId, (i2 & 2048) != 0 ? null : exchangeId, (i2 & 4096) != 0 ? false : hasError, (i2 & 8192) != 0 ? EmptyList.INSTANCE : relayPeerIds, (i2 & 16384) != 0 ? EmptyList.INSTANCE : relayPeerNames, (i2 & 32768) != 0 ? 0 : relayLegCount, (i2 & 65536) != 0 ? EmptyList.INSTANCE : relayLegIds, (i2 & 131072) != 0 ? false : relayPending, (i2 & 262144) != 0 ? 0L : coversUntil, (i2 & 524288) != 0 ? null : relayMarker, (i2 & 1048576) != 0 ? null : relayLeg, (i2 & 2097152) != 0 ? null : relayTurnId, (i2 & 4194304) != 0 ? null : senderAgentId, (i2 & 8388608) != 0 ? null : sequence, (i2 & 16777216) != 0 ? null : terminalReason, null, (i2 & 67108864) != 0 ? false : hasDeltaGap, (i2 & 134217728) != 0 ? false : sending, (i2 & 268435456) != 0 ? null : kind, (i2 & 536870912) != 0 ? null : deliveryState, (i2 & 1073741824) != 0 ? null : leftQueueAt, (i2 & Integer.MIN_VALUE) != 0 ? null : sessionId, (i3 & 1) != 0 ? null : confirmStatus, (i3 & 2) != 0 ? null : mergedRunId, (i3 & 4) != 0 ? null : replyToMessageId, (i3 & 8) != 0 ? false : injected, (i3 & 16) != 0 ? null : origin, (i3 & 32) != 0 ? null : senderUserId);
    }

    /**
     * Takes no default: every field is set from its argument. The seven values passed to Intrinsics.checkNotNullParameter
     * are all hashed by hashCode with no null test. role is hashed the same way but is not passed,
     * so callers must still supply a non-null role.
     */
    public ChatMessage(String id, MessageRole role, String text, long createdAt, String runId, boolean streaming, List attachments, String idempotencyKey, MessageStyle style, String agentLabel, String relatedAgentId, String exchangeId, boolean hasError, List relayPeerIds, List relayPeerNames, int relayLegCount, List relayLegIds, boolean relayPending, long coversUntil, String relayMarker, String relayLeg, String relayTurnId, String senderAgentId, Long sequence, String terminalReason, String failureCode, boolean hasDeltaGap, boolean sending, String kind, String deliveryState, Long leftQueueAt, String sessionId, String confirmStatus, String mergedRunId, String replyToMessageId, boolean injected, String origin, String senderUserId) {
        // Each check throws with the parameter's name before any field is assigned, so no partly
        // filled message is ever produced.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(relayPeerIds, "relayPeerIds");
        Intrinsics.checkNotNullParameter(relayPeerNames, "relayPeerNames");
        Intrinsics.checkNotNullParameter(relayLegIds, "relayLegIds");
        this.id = id;
        this.role = role;
        this.text = text;
        this.createdAt = createdAt;
        this.runId = runId;
        this.streaming = streaming;
        // The three lists are kept as passed, not copied. If a caller later mutates an ArrayList
        // it passed in, the change shows in equals, hashCode and toString.
        this.attachments = attachments;
        this.idempotencyKey = idempotencyKey;
        this.style = style;
        this.agentLabel = agentLabel;
        this.relatedAgentId = relatedAgentId;
        this.exchangeId = exchangeId;
        this.hasError = hasError;
        this.relayPeerIds = relayPeerIds;
        this.relayPeerNames = relayPeerNames;
        this.relayLegCount = relayLegCount;
        this.relayLegIds = relayLegIds;
        this.relayPending = relayPending;
        this.coversUntil = coversUntil;
        this.relayMarker = relayMarker;
        this.relayLeg = relayLeg;
        this.relayTurnId = relayTurnId;
        this.senderAgentId = senderAgentId;
        this.sequence = sequence;
        this.terminalReason = terminalReason;
        this.failureCode = failureCode;
        this.hasDeltaGap = hasDeltaGap;
        this.sending = sending;
        this.kind = kind;
        this.deliveryState = deliveryState;
        this.leftQueueAt = leftQueueAt;
        this.sessionId = sessionId;
        this.confirmStatus = confirmStatus;
        this.mergedRunId = mergedRunId;
        this.replyToMessageId = replyToMessageId;
        this.injected = injected;
        this.origin = origin;
        this.senderUserId = senderUserId;
    }

    // Bits set in i2/i3 keep the original's value; fields without an argument are always copied.
    public static ChatMessage copy$default(ChatMessage chatMessage, String str, MessageRole messageRole, String str3, long j, String str4, boolean z, List list, MessageStyle messageStyle, String str7, String str8, boolean z2, ArrayList list2, ArrayList list3, int i, boolean z3, long j2, String str13, Long l, String str14, String str15, boolean z4, boolean z5, String str17, Long l2, String str20, String str21, boolean z6, String str22, int i2, int i3) {
        // Each field uses the same bit as in the defaulting constructor, for example 8 for
        // createdAt and 16 for runId. With i2 = 8 and i3 = 0, the copy keeps the original's
        // createdAt and takes every other settable field from the arguments. A null argument
        // therefore becomes a null field, or fails the checks below.
        String id = (i2 & 1) != 0 ? chatMessage.id : str;
        MessageRole role = (i2 & 2) != 0 ? chatMessage.role : messageRole;
        String text = (i2 & 4) != 0 ? chatMessage.text : str3;
        long createdAt = (i2 & 8) != 0 ? chatMessage.createdAt : j;
        String runId = (i2 & 16) != 0 ? chatMessage.runId : str4;
        boolean streaming = (i2 & 32) != 0 ? chatMessage.streaming : z;
        List attachments = (i2 & 64) != 0 ? chatMessage.attachments : list;
        MessageStyle style = (i2 & 256) != 0 ? chatMessage.style : messageStyle;
        String agentLabel = (i2 & 512) != 0 ? chatMessage.agentLabel : str7;
        String relatedAgentId = (i2 & 1024) != 0 ? chatMessage.relatedAgentId : str8;
        boolean hasError = (i2 & 4096) != 0 ? chatMessage.hasError : z2;
        List relayPeerIds = (i2 & 8192) != 0 ? chatMessage.relayPeerIds : list2;
        List relayPeerNames = (i2 & 16384) != 0 ? chatMessage.relayPeerNames : list3;
        int relayLegCount = (i2 & 32768) != 0 ? chatMessage.relayLegCount : i;
        // relayLegIds has no argument, so the copy always shares the original's list object.
        List relayLegIds = chatMessage.relayLegIds;
        boolean relayPending = (i2 & 131072) != 0 ? chatMessage.relayPending : z3;
        long coversUntil = (i2 & 262144) != 0 ? chatMessage.coversUntil : j2;
        String senderAgentId = (i2 & 4194304) != 0 ? chatMessage.senderAgentId : str13;
        Long sequence = (i2 & 8388608) != 0 ? chatMessage.sequence : l;
        String terminalReason = (i2 & 16777216) != 0 ? chatMessage.terminalReason : str14;
        String failureCode = (i2 & 33554432) != 0 ? chatMessage.failureCode : str15;
        boolean hasDeltaGap = (i2 & 67108864) != 0 ? chatMessage.hasDeltaGap : z4;
        boolean sending = (i2 & 134217728) != 0 ? chatMessage.sending : z5;
        String deliveryState = (i2 & 536870912) != 0 ? chatMessage.deliveryState : str17;
        Long leftQueueAt = (i2 & 1073741824) != 0 ? chatMessage.leftQueueAt : l2;
        String mergedRunId = (i3 & 2) != 0 ? chatMessage.mergedRunId : str20;
        String replyToMessageId = (i3 & 4) != 0 ? chatMessage.replyToMessageId : str21;
        boolean injected = (i3 & 8) != 0 ? chatMessage.injected : z6;
        String origin = (i3 & 16) != 0 ? chatMessage.origin : str22;
        // The checks run on the chosen values, not on the raw arguments. Passing null for id,
        // text, style or a list with its bit clear throws here, and so does a null role.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(relayPeerIds, "relayPeerIds");
        Intrinsics.checkNotNullParameter(relayPeerNames, "relayPeerNames");
        Intrinsics.checkNotNullParameter(relayLegIds, "relayLegIds");
        // failureCode is carried through, so copying keeps or replaces it, whereas the defaulting
        // constructor always discards it.
        return new ChatMessage(id, role, text, createdAt, runId, streaming, attachments, chatMessage.idempotencyKey, style, agentLabel, relatedAgentId, chatMessage.exchangeId, hasError, relayPeerIds, relayPeerNames, relayLegCount, relayLegIds, relayPending, coversUntil, chatMessage.relayMarker, chatMessage.relayLeg, chatMessage.relayTurnId, senderAgentId, sequence, terminalReason, failureCode, hasDeltaGap, sending, chatMessage.kind, deliveryState, leftQueueAt, chatMessage.sessionId, chatMessage.confirmStatus, mergedRunId, replyToMessageId, injected, origin, chatMessage.senderUserId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        // role and style are enums and are compared by identity; lists use their own element-wise
        // equals. contentOverride and locked take no part in equality.
        return Intrinsics.areEqual(this.id, chatMessage.id) && this.role == chatMessage.role && Intrinsics.areEqual(this.text, chatMessage.text) && this.createdAt == chatMessage.createdAt && Intrinsics.areEqual(this.runId, chatMessage.runId) && this.streaming == chatMessage.streaming && Intrinsics.areEqual(this.attachments, chatMessage.attachments) && Intrinsics.areEqual(this.idempotencyKey, chatMessage.idempotencyKey) && this.style == chatMessage.style && Intrinsics.areEqual(this.agentLabel, chatMessage.agentLabel) && Intrinsics.areEqual(this.relatedAgentId, chatMessage.relatedAgentId) && Intrinsics.areEqual(this.exchangeId, chatMessage.exchangeId) && this.hasError == chatMessage.hasError && Intrinsics.areEqual(this.relayPeerIds, chatMessage.relayPeerIds) && Intrinsics.areEqual(this.relayPeerNames, chatMessage.relayPeerNames) && this.relayLegCount == chatMessage.relayLegCount && Intrinsics.areEqual(this.relayLegIds, chatMessage.relayLegIds) && this.relayPending == chatMessage.relayPending && this.coversUntil == chatMessage.coversUntil && Intrinsics.areEqual(this.relayMarker, chatMessage.relayMarker) && Intrinsics.areEqual(this.relayLeg, chatMessage.relayLeg) && Intrinsics.areEqual(this.relayTurnId, chatMessage.relayTurnId) && Intrinsics.areEqual(this.senderAgentId, chatMessage.senderAgentId) && Intrinsics.areEqual(this.sequence, chatMessage.sequence) && Intrinsics.areEqual(this.terminalReason, chatMessage.terminalReason) && Intrinsics.areEqual(this.failureCode, chatMessage.failureCode) && this.hasDeltaGap == chatMessage.hasDeltaGap && this.sending == chatMessage.sending && Intrinsics.areEqual(this.kind, chatMessage.kind) && Intrinsics.areEqual(this.deliveryState, chatMessage.deliveryState) && Intrinsics.areEqual(this.leftQueueAt, chatMessage.leftQueueAt) && Intrinsics.areEqual(this.sessionId, chatMessage.sessionId) && Intrinsics.areEqual(this.confirmStatus, chatMessage.confirmStatus) && Intrinsics.areEqual(this.mergedRunId, chatMessage.mergedRunId) && Intrinsics.areEqual(this.replyToMessageId, chatMessage.replyToMessageId) && this.injected == chatMessage.injected && Intrinsics.areEqual(this.origin, chatMessage.origin) && Intrinsics.areEqual(this.senderUserId, chatMessage.senderUserId);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields in the same order as equals. Each step multiplies the running value
        // by 31, and a null field adds 0, so equal messages always hash equal. role and style
        // contribute enum identity hashes, so the result differs between runs and must not be
        // persisted.
        int hashCode = ((this.id.hashCode() * 31) + this.role.hashCode()) * 31;
        String str = this.text;
        int b = (Long.hashCode(this.createdAt) + ((hashCode + str.hashCode()) * 31)) * 31;
        String str2 = this.runId;
        int i = 0;
        int hashCode2 = (b + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode3 = (this.attachments.hashCode() + ((hashCode2 + Boolean.hashCode(this.streaming)) * 31)) * 31;
        String str3 = this.idempotencyKey;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        int hashCode5 = (hashCode4 + this.style.hashCode()) * 31;
        String str5 = this.agentLabel;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.relatedAgentId;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.exchangeId;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // Boxing relayLegCount through Integer.valueOf gives the same hash as the int itself.
        int intValue = (Integer.valueOf(this.relayLegCount).hashCode() + ((this.relayPeerNames.hashCode() + ((this.relayPeerIds.hashCode() + ((hashCode8 + Boolean.hashCode(this.hasError)) * 31)) * 31)) * 31)) * 31;
        List list = this.relayLegIds;
        int b2 = (Long.hashCode(this.coversUntil) + ((((list.hashCode() + intValue) * 31) + Boolean.hashCode(this.relayPending)) * 31)) * 31;
        String str8 = this.relayMarker;
        int hashCode9 = (b2 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.relayLeg;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.relayTurnId;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.senderAgentId;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        Long l = this.sequence;
        int hashCode13 = (hashCode12 + (l == null ? 0 : l.hashCode())) * 31;
        String str12 = this.terminalReason;
        int hashCode14 = (hashCode13 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.failureCode;
        int hashCode15 = (hashCode14 + (str13 == null ? 0 : str13.hashCode())) * 31;
        int i2 = (hashCode15 + Boolean.hashCode(this.hasDeltaGap)) * 31;
        int i3 = (i2 + Boolean.hashCode(this.sending)) * 31;
        String str14 = this.kind;
        int hashCode16 = (i3 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.deliveryState;
        int hashCode17 = (hashCode16 + (str15 == null ? 0 : str15.hashCode())) * 31;
        Long l2 = this.leftQueueAt;
        int hashCode18 = (hashCode17 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str16 = this.sessionId;
        int hashCode19 = (hashCode18 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.confirmStatus;
        int hashCode20 = (hashCode19 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.mergedRunId;
        int hashCode21 = (hashCode20 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.replyToMessageId;
        int hashCode22 = (hashCode21 + (str19 == null ? 0 : str19.hashCode())) * 31;
        int hashCode23 = (hashCode22 + Boolean.hashCode(this.injected)) * 31;
        String str20 = this.origin;
        int hashCode24 = (hashCode23 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.senderUserId;
        if (str21 != null) {
            i = str21.hashCode();
        }
        return hashCode24 + i;
    }

    @Override
    public final String toString() {
        // hasError is printed under the label isError, and the full text and all lists are written
        // out.
        return "ChatMessage(id=" + this.id + ", role=" + this.role + ", text=" + this.text + ", createdAt=" + this.createdAt + ", runId=" + this.runId + ", streaming=" + this.streaming + ", attachments=" + this.attachments + ", idempotencyKey=" + this.idempotencyKey + ", style=" + this.style + ", agentLabel=" + this.agentLabel + ", relatedAgentId=" + this.relatedAgentId + ", exchangeId=" + this.exchangeId + ", isError=" + this.hasError + ", relayPeerIds=" + this.relayPeerIds + ", relayPeerNames=" + this.relayPeerNames + ", relayLegCount=" + this.relayLegCount + ", relayLegIds=" + this.relayLegIds + ", relayPending=" + this.relayPending + ", coversUntil=" + this.coversUntil + ", relayMarker=" + this.relayMarker + ", relayLeg=" + this.relayLeg + ", relayTurnId=" + this.relayTurnId + ", senderAgentId=" + this.senderAgentId + ", sequence=" + this.sequence + ", terminalReason=" + this.terminalReason + ", failureCode=" + this.failureCode + ", hasDeltaGap=" + this.hasDeltaGap + ", sending=" + this.sending + ", kind=" + this.kind + ", deliveryState=" + this.deliveryState + ", leftQueueAt=" + this.leftQueueAt + ", sessionId=" + this.sessionId + ", confirmStatus=" + this.confirmStatus + ", mergedRunId=" + this.mergedRunId + ", replyToMessageId=" + this.replyToMessageId + ", injected=" + this.injected + ", origin=" + this.origin + ", senderUserId=" + this.senderUserId + ")";
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final boolean getSending() {
        return this.sending;
    }

    public final String getDeliveryState() {
        return this.deliveryState;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdempotencyKey() {
        return this.idempotencyKey;
    }

    public final String getKind() {
        return this.kind;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final MessageRole getRole() {
        return this.role;
    }

    /**
     * Returns null for a null key. It also returns null when the part that
     * removeSuffix leaves of the key after dropping ":user" is blank. Otherwise it returns that part.
     */
    public final String getBaseIdempotencyKey() {
        String str = this.idempotencyKey;
        if (str == null) {
            return null;
        }
        // removeSuffix removes one ":user" only if the key ends with it. For example, "abc:user"
        // gives "abc", "abc" stays "abc", "a:user:user" gives "a:user", and ":user" leaves "",
        // which the blank test turns into null.
        String substringAfter = StringsKt.removeSuffix(str, ":user");
        if (StringsKt.isBlank(substringAfter)) {
            return null;
        }
        return substringAfter;
    }

    public final boolean hasNonNormalStyle() {
        return this.style != MessageStyle.NORMAL;
    }

    public final boolean isSessionStart() {
        // areEqual accepts a null kind and returns false, so a message without a kind is never a
        // session start.
        return Intrinsics.areEqual(this.kind, "session_start");
    }

    public final boolean isCredential() {
        return Intrinsics.areEqual(this.kind, "credential");
    }

    public final boolean isNotice() {
        return Intrinsics.areEqual(this.kind, "notice");
    }

    public final boolean isGroupLink() {
        return Intrinsics.areEqual(this.kind, "group_link");
    }

    public final boolean isQuestion() {
        return Intrinsics.areEqual(this.kind, "question");
    }

    public final String getText() {
        return this.text;
    }

    /** Waiting in the server's queue behind a running reply. */
    public final boolean queued() {
        // A queued message also satisfies isPendingOrQueued, and a null deliveryState gives false.
        return Intrinsics.areEqual(this.deliveryState, "queued");
    }

    /**
     * Text that replaces the stored text on a merge, and whether the message is kept from being
     * cancelled. No frame this client parses carries either, so they stay null and false.
     */
    public final String contentOverride = null;
    /**
     * Neither value takes part in equals, hashCode, toString or copy$default.
     */
    public final boolean locked = false;

    /**
     * Not worth storing: a streaming reply, or a local placeholder id (the prefixes of
     * MessageMapper.LOCAL_PREFIXES). A cancelled local user message is kept, as in
     * MessageMapper.filterVisibleMessages.
     */
    public final boolean isTransient() {
        // The streaming check comes first, so a streaming reply is transient even when it is a
        // cancelled local user message.
        if (this.streaming) return true;
        // For example, id "local-7" with role USER and deliveryState "cancelled" gives false. The
        // same message with "queued" falls through to the prefix loop and gives true, and a
        // cancelled user message with id "run-3" also gives true.
        if (StringsKt.startsWith(this.id, "local-", false) && this.role == MessageRole.USER && "cancelled".equals(this.deliveryState)) return false;
        for (String prefix : new String[]{"local-", "run-", "syn-", "exchange-"}) {
            if (StringsKt.startsWith(this.id, prefix, false)) return true;
        }
        return false;
    }

    public final boolean isPendingOrQueued() {
        // areEqual handles null, so a message with no deliveryState is neither pending nor queued.
        return Intrinsics.areEqual(this.deliveryState, "pending") || Intrinsics.areEqual(this.deliveryState, "queued");
    }

    /**
     * i2 = -1 sets every bit, so all i2-controlled fields are kept from this message. i3 = 35 (32
     * + 2 + 1) keeps mergedRunId, while replyToMessageId, injected and origin come from the
     * arguments. For example, withInjection(null, "x", false) keeps the reply id, keeps injected
     * as it was, and sets origin to "x". injected can only turn on, never off.
     */
    public final ChatMessage withInjection(String str, String str2, boolean z) {
        return copy$default(this, null, null, null, 0L, null, false, null, null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null, str == null ? this.replyToMessageId : str, z || this.injected, str2 == null ? this.origin : str2, -1, 35);
    }
}
