/*
 * Keeps one ComposerDraft per agent id in an immutable map held by a MutableStateFlow, which
 * screens read through the read-only drafts flow. Every change goes through setState, which swaps
 * in a new map with that one entry replaced. attach and send check the draft, put a progress
 * message on it, launch a job in the given scope with the generation current at launch, and record
 * the job in jobs under the agent id. clear increments generation, cancels every job, releases
 * every attachment and empties the map, while fail and errorMessage produce the error text that
 * drafts show.
 */
package app.chat;

import app.ui.ActionLambda;
import app.model.CodedException;
import app.model.StoredDraft;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class AttachmentManager {
    public final CoroutineScope scope;
    public final AttachmentUploadTask uploadTask;
    public final SendAttachmentLambda sender;
    public final Function1 sendCheck;
    public final Function1 releaseAttachment;
    public final Function0 isOffline;
    public final Function1 isMissing;
    public final Function5 sendHandler;
    /**
     * The map is always replaced and never changed in place: setState builds it with plus and
     * clear sets an empty map, so each edit is a new value for collectors.
     */
    public final MutableStateFlow draftState;
    public final StateFlow drafts;
    /**
     * Keyed by agent id. A new launch for the same id overwrites the entry, and only clear cancels
     * and removes entries.
     */
    public final LinkedHashMap jobs;
    /**
     * Changed only by clear. attach and send read it just before launching, so each job carries
     * the generation it started in.
     */
    public long generation;

    public AttachmentManager(CoroutineScope appScope, AttachmentUploadTask attachmentUploadTask, SendAttachmentLambda sendAttachmentLambda, Function1 callSinkImpl, ChatStateSupplier authTokenProvider, ActionLambda actionLambda, SendAttachmentLambda sendAttachmentLambda2) {
        ActionLambda releaseLambda = new ActionLambda(3);
        this.scope = appScope;
        this.uploadTask = attachmentUploadTask;
        this.sender = sendAttachmentLambda;
        this.sendCheck = callSinkImpl;
        this.releaseAttachment = releaseLambda;
        this.isOffline = authTokenProvider;
        this.isMissing = actionLambda;
        this.sendHandler = sendAttachmentLambda2;
        this.draftState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.drafts = FlowKt.asStateFlow(this.draftState);
        this.jobs = new LinkedHashMap();
    }

    public static final long generationOf(AttachmentManager manager) {
        return manager.generation;
    }

    public static final LinkedHashMap jobsOf(AttachmentManager manager) {
        return manager.jobs;
    }

    /**
     * Picks the text for a failure in this order. A 413 coded error shows its own message. Being
     * offline or any IOException gives the network-lost text. Otherwise the trimmed message is
     * shown only if it holds a CJK character, else the generic fallback. Example: a
     * RuntimeException with message "  timeout " trims to "timeout", which has no such character,
     * so the fallback is returned.
     */
    public static final String errorMessage(AttachmentManager manager, Exception e) {
        CodedException codedException = e instanceof CodedException ? (CodedException) e : null;
        String fallback = "发送失败，请稍后重试";
        // 413: the server message explains the size limit
        if (codedException != null && codedException.code == 413) {
            String message = e.getMessage();
            // A 413 with no message still falls back to the generic text.
            return message != null ? message : fallback;
        }
        if (((Boolean) manager.isOffline.invoke()).booleanValue() || e instanceof IOException) {
            return "网络断开，附件已保留，联网后再发送";
        }
        String message = e.getMessage();
        String trimmed = message != null ? StringsKt.trim(message).toString() : null;
        // A null message becomes empty, which has no characters to test and so ends at the
        // fallback.
        if (trimmed == null) {
            trimmed = "";
        }
        // Only show the server's text if it contains CJK characters
        for (int i = 0; i < trimmed.length(); i++) {
            char charAt = trimmed.charAt(i);
            // The test covers U+4E00 up to but not including U+A000, and one such character
            // anywhere is enough.
            if ('\u4e00' <= charAt && charAt < '\ua000') {
                return trimmed;
            }
        }
        return fallback;
    }

    public static final void setStateOf(AttachmentManager manager, String agentId, ComposerDraft state) {
        manager.setState(agentId, state);
    }

    /**
     * Reads i new sources into agentId's draft. releaseSource runs directly on each early return;
     * otherwise it goes to a ResumeCallback registered on the job. The limit is 9 attachments in
     * total: 7 held plus 3 new gives 10 > 9 and fails with the limit message.
     */
    public final void attach(final String agentId, int i, Function0 releaseSource, Function1 onState) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(releaseSource, "releaseSource");
        ComposerDraft state = getState(agentId);
        // While the draft is busy, or when there is nothing to read, the sources are released
        // unread.
        if (state.busy || i == 0) {
            releaseSource.invoke();
            return;
        }
        if (state.attachments.size() + i > 9) {
            fail(agentId, "一次最多附加 9 个文件");
            releaseSource.invoke();
            return;
        }
        // Captured before launch. A later clear increments this.generation, so the job's value no
        // longer matches it.
        final long currentGeneration = this.generation;
        setState(agentId, ComposerDraft.copy(state, null, null, null, true, "正在读取附件…", null, 0, null, false, false, 0, null, 7783));
        LinkedHashMap linkedHashMap = this.jobs;
        AttachmentSendJob code = new AttachmentSendJob(onState, currentGeneration, this, i, agentId, state);
        Job job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, code);
        // invokeOnCompletion also runs the handler at once if the job has already finished, so the
        // handler is not missed.
        job.invokeOnCompletion(new ResumeCallback(releaseSource, 0));
        linkedHashMap.put(agentId, job);
    }

    /** The drafts of every conversation, as the screens collect them. */
    public final StateFlow getState() {
        return this.drafts;
    }

    /** A pick or capture for [target]'s composer failed: the error shows on its draft. */
    public final void reportError(Object target, String error) {
        fail((String) target, error);
    }

    public final void showError(String target, String error) {
        fail(target, error);
    }

    /**
     * An agent with no entry gets a fresh default draft on every call. That draft is not stored
     * until setState is called.
     */
    public final ComposerDraft getState(String agentId) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        ComposerDraft composerDraft = (ComposerDraft) ((Map) this.draftState.getValue()).get(agentId);
        return composerDraft == null ? new ComposerDraft(0, 8191) : composerDraft;
    }

    public final void setText(String agentId, String text) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerDraft state = getState(agentId);
        // Ignored while busy or when the text is unchanged, so identical input adds no new state.
        // Each real change carries a new random UUID.
        if (state.busy || Intrinsics.areEqual(state.text, text)) {
            return;
        }
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        setState(agentId, ComposerDraft.copy(state, text, null, null, false, null, null, 0, null, false, false, 0, uuid, 3710));
    }

    /**
     * Steps run in order: bump the generation, cancel the jobs over a toList snapshot, clear the
     * map, release the attachments of every draft (sending ones included), then publish an empty
     * map.
     */
    public final void clear() {
        this.generation++;
        LinkedHashMap linkedHashMap = this.jobs;
        Iterator it = CollectionsKt.toList(linkedHashMap.values()).iterator();
        while (it.hasNext()) {
            ((Job) it.next()).cancel(null);
        }
        linkedHashMap.clear();
        MutableStateFlow stateHolder = this.draftState;
        Map map = (Map) stateHolder.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it2 = map.values().iterator();
        while (it2.hasNext()) {
            CollectionsKt.addAll(arrayList, ((ComposerDraft) it2.next()).attachments);
        }
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            this.releaseAttachment.invoke((DraftAttachment) it3.next());
        }
        Map emptyDrafts = MapsKt.emptyMap();
        stateHolder.getClass();
        stateHolder.setValue( emptyDrafts);
    }

    /**
     * Builds the drafts to persist: only those not sending whose text is non-empty or that have a
     * quote. Each is reduced to StoredDraft(text, quote), with attachments dropped. Text " "
     * counts as non-empty and is kept, while empty text with no quote is skipped.
     */
    public final LinkedHashMap storedDrafts() {
        Map map = (Map) this.draftState.getValue();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ComposerDraft composerDraft = (ComposerDraft) entry.getValue();
            if (!composerDraft.sending && (composerDraft.text.length() > 0 || composerDraft.quote != null)) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
        Iterator it = linkedHashMap2.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            linkedHashMap.put(entry2.getKey(), new StoredDraft(((ComposerDraft) entry2.getValue()).text, ((ComposerDraft) entry2.getValue()).quote));
        }
        return linkedHashMap;
    }

    /**
     * The checks run in this order, and each one can stop the send: busy, nothing to send (blank
     * text and no attachments), trimmed text over 16000, an attachment's uploadRejection,
     * sendCheck's error, attachments gone missing, and the offline hold. Only after all of them
     * pass is the draft marked and UploadMessageJob launched.
     */
    public final void send(String agentId) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        ComposerDraft state = getState(agentId);
        if (state.busy) {
            return;
        }
        String str = state.text;
        boolean isBlank = StringsKt.isBlank(str);
        List list = state.attachments;
        if (!isBlank || !list.isEmpty()) {
            // The length is of the trimmed text, so padding does not count: 16001 characters of
            // content fail, while 16000 with spaces around them pass.
            if (StringsKt.trim(str).toString().length() > 16000) {
                fail(agentId, "消息不能超过 16000 字");
                return;
            }
            Iterator it = list.iterator();
            // Reuses str for the first non-null uploadRejection. Running out of attachments leaves
            // it null.
            while (true) {
                if (!it.hasNext()) {
                    str = null;
                    break;
                } else {
                    str = ((DraftAttachment) it.next()).uploadRejection;
                    if (str != null) {
                        break;
                    }
                }
            }
            if (str != null) {
                // Shows the rejection and bumps errorPulse by one from its current value.
                setState(agentId, ComposerDraft.copy(state, null, null, null, false, null, null, 0, str, false, false, state.errorPulse + 1, null, 5759));
                return;
            }
            // sendCheck gives an error text for agentId, or null to go on.
            String str2 = (String) this.sendCheck.invoke(agentId);
            if (str2 != null) {
                fail(agentId, str2);
                return;
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                DraftAttachment draftAttachment = (DraftAttachment) obj;
                // Only attachments not yet uploaded are tested with isMissing.
                if (draftAttachment.uploaded == null && ((Boolean) this.isMissing.invoke(draftAttachment)).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    this.releaseAttachment.invoke((DraftAttachment) it2.next());
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(((DraftAttachment) it3.next()).draftId);
                }
                Set removedIds = CollectionsKt.toSet(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : list) {
                    if (!removedIds.contains(((DraftAttachment) obj2).draftId)) {
                        arrayList3.add(obj2);
                    }
                }
                // One missing file is named in the message. Two or more are counted instead, so 3
                // gives the count form.
                String message = arrayList.size() == 1 ? "附件「" + ((DraftAttachment) arrayList.get(0)).fileName + "」已经不在了，请重新选择" : arrayList.size() + " 个附件已经不在了，请重新选择";
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // The draft keeps only the attachments still present and gets a new UUID, and
                // nothing is sent.
                setState(agentId, ComposerDraft.copy(state, null, null, arrayList3, false, null, null, 0, message, false, false, 0, uuid, 3707));
                return;
            }
            Function5 handler = this.sendHandler;
            // The offline hold applies only when no sendHandler was supplied.
            if (handler == null) {
                if (((Boolean) this.isOffline.invoke()).booleanValue() && !list.isEmpty()) {
                    // Keep the draft while offline if any attachment still needs uploading
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        if (((DraftAttachment) it4.next()).uploaded == null) {
                            setState(agentId, ComposerDraft.copy(state, null, null, null, false, null, null, 0, "网络断开，附件已保留，联网后再发送", true, false, 0, null, 7807));
                            return;
                        }
                    }
                }
            }
            final long currentGeneration = this.generation;
            // As in attach, the generation is captured and the draft gets the preparing message
            // before the job starts.
            setState(agentId, ComposerDraft.copy(state, null, null, null, true, "准备发送…", null, 0, null, false, true, 0, null, 7271));
            this.jobs.put(agentId, BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadMessageJob(this, state, agentId, currentGeneration, null)));
        }
    }

    public final void fail(String agentId, String error) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        // Reads the draft fresh, so an agent without a draft is stored as a default draft carrying
        // the error.
        setState(agentId, ComposerDraft.copy(getState(agentId), null, null, null, false, null, null, 0, error, false, false, 0, null, 7807));
    }

    public final void setState(String agentId, ComposerDraft state) {
        MutableStateFlow stateHolder = this.draftState;
        // plus returns a new map, and the old value stays intact for anyone still holding it.
        Map updated = MapsKt.plus((Map) stateHolder.getValue(), new Pair(agentId, state));
        stateHolder.getClass();
        stateHolder.setValue( updated);
    }
}
