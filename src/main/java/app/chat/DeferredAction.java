/*
 * Packs many small UI callbacks into one no-argument function: the constructor stores a target, a
 * kind and a payload, and invoke switches on the kind to cast the two objects and run the matching
 * action. Most kinds hand one field of the payload, or the payload itself, to a function or
 * MutableState held in target; a few call a manager, activity, clipboard or keyboard directly.
 * Nothing is checked at construction, so a target or payload of the wrong type for its kind
 * surfaces as a ClassCastException only when invoke runs. Every kind returns Unit except kind 0,
 * which returns a Boolean.
 */
package app.chat;

import app.model.AgentExchange;
import app.model.AgentSummary;
import app.model.BotChip;
import app.model.CapabilityChip;
import app.model.ClientNotice;
import app.model.CollaborationReceipt;
import app.model.Code;
import app.model.ConfirmationLink;
import app.model.CredentialCard;
import app.model.ChatMessage;
import app.model.GroupHumanMember;
import app.model.GroupLink;
import app.model.ModelOption;
import app.model.QuotedReply;
import app.model.Row;
import app.model.SidebarGroup;
import app.ui2.AgentShareActions;
import app.ui2.ChatUtilsKt;
import app.ui2.GrokSidebarActions;

import android.content.Context;

import com.zallanor.edaclaw.android.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Function0 {
    public final Object target;
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value falls
     * to the clipboard copy in default.
     */
    public final int kind;
    public final Object payload;

    public DeferredAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                SendQueueManager manager = (SendQueueManager) target;
                StoreHolder holder = (StoreHolder) payload;
                // True only when the manager's active session is the very same object as the
                // payload holder, compared by reference rather than equals, and the settings
                // function currently yields true; its result is cast and unboxed, so a null result
                // would throw.
                return manager.activeSession == holder
                    && ((Boolean) manager.settings.invoke()).booleanValue();
            }
            case 1: {
                ChatViewModel target2;
                // Target is the activity here; its view model opens the already downloaded file,
                // and a playback with no file throws before the viewer is asked to open anything.
                int initState = MainActivity.STATE_INIT; target2 = ((MainActivity) target).getViewModel();
                VideoPlayback payload2 = (VideoPlayback) payload;
                File file = payload2.file;
                if (file == null) throw new IllegalStateException("视频还没下载");
                target2.attachmentFetcher.openWithViewer(payload2.attachment, file);
                return unit;
            }
            case 2: {
                String text = (String) target;
                // Roles are swapped relative to kind 1: the text sits in target and the activity
                // in payload. A null text sends nothing and still returns Unit.
                if (text != null) {
                    int initState = MainActivity.STATE_INIT; ((MainActivity) payload).getViewModel().composer.send(text);
                }
                return unit;
            }
            case 3: {
                // Left out of the build: nothing builds kind 3, and the entry type it reads (SavedEntry) and
                // the store's select are not in the tree.
                // ((ChatViewModel) target).savedStore.select(((SavedEntry) payload).key);
                return unit;
            }
            case 4: {
                VoiceCallAudio target2 = (VoiceCallAudio) target;
                // The call is stopped first, so the payload callback runs only after stopCall
                // returns.
                target2.stopCall();
                ((Function0) payload).invoke();
                return unit;
            }
            case 5: {
                ArrayList arrayList = (ArrayList) payload;
                Function1 target2 = (Function1) target;
                target2.invoke(arrayList);
                return unit;
            }
            case 6: {
                ModelOption target2 = (ModelOption) payload;
                Function1 target3 = (Function1) target;
                target3.invoke(target2.ref);
                return unit;
            }
            case 7: {
                AgentShareActions target2 = (AgentShareActions) target;
                target2.requestColleagues.invoke(((AgentSummary) payload).id);
                return unit;
            }
            case 8: {
                DraftAttachment target2 = (DraftAttachment) payload;
                Function1 target3 = (Function1) target;
                target3.invoke(target2.draftId);
                return unit;
            }
            case 9: {
                // Kinds 9 and 10 reuse the local target to hold the chip's key and write that key,
                // not the chip, into the state held in payload.
                target = ((CapabilityChip) target).key;
                MutableState target2 = (MutableState) payload;
                target2.setValue(target);
                return unit;
            }
            case 10: {
                target = ((BotChip) target).key;
                MutableState target2 = (MutableState) payload;
                target2.setValue(target);
                return unit;
            }
            case 11: {
                String excerpt = ((QuotedReply) payload).excerpt;
                Function1 target2 = (Function1) target;
                target2.invoke(excerpt);
                return unit;
            }
            case 12: {
                String id = ((ChatMessage) payload).id;
                Function1 target2 = (Function1) target;
                target2.invoke(id);
                return unit;
            }
            case 13: {
                String id = ((CredentialCard) payload).id;
                Function1 target2 = (Function1) target;
                target2.invoke(id);
                return unit;
            }
            case 14: {
                LinkedHashMap map = (LinkedHashMap) payload;
                Function1 target2 = (Function1) target;
                target2.invoke(map);
                return unit;
            }
            case 15: {
                String groupId = ((GroupLink) payload).groupId;
                Function1 target2 = (Function1) target;
                target2.invoke(groupId);
                return unit;
            }
            case 16: {
                SoftwareKeyboardController controller = (SoftwareKeyboardController) target;
                // A missing keyboard controller is tolerated, but focus is cleared in either case,
                // passing false to clearFocus.
                if (controller != null) controller.hide();
                ((FocusManager) payload).clearFocus(false);
                return unit;
            }
            case 17: {
                // Kinds 17 and 18 only check the type; the member or agent object itself is
                // written into the state.
                target = (GroupHumanMember) target;
                MutableState target2 = (MutableState) payload;
                target2.setValue(target);
                return unit;
            }
            case 18: {
                target = (AgentSummary) target;
                MutableState target2 = (MutableState) payload;
                target2.setValue(target);
                return unit;
            }
            case 19: {
                // Here the payload is the Context and the target the URL string.
                ChatUtilsKt.openUrl((Context) payload, (String) target);
                return unit;
            }
            case 20: {
                // The boxed id is passed on unchanged, null included.
                Long id = ((ClientNotice) payload).id;
                Function1 target2 = (Function1) target;
                target2.invoke(id);
                return unit;
            }
            case 21: {
                String relayId = ((CollaborationReceipt) payload).relayId;
                Function1 target2 = (Function1) target;
                target2.invoke(relayId);
                return unit;
            }
            case 22: {
                Row target2 = (Row) payload;
                String viewpointAgentId = target2.viewpointAgentId;
                String sourceAgentId = target2.sourceAgentId;
                // Falls back to the source when no viewpoint is set. Example: viewpoint null,
                // source a, target b gives (a, b); viewpoint c, source a gives (c, a), because a
                // viewpoint other than the source makes the source the counterpart.
                String viewpoint = viewpointAgentId == null ? sourceAgentId : viewpointAgentId;
                // the counterpart is the target when the viewpoint is the source
                String counterpart = Intrinsics.areEqual(viewpointAgentId == null ? sourceAgentId : viewpointAgentId, sourceAgentId)
                    ? target2.targetAgentId : sourceAgentId;
                ((Function2) target).invoke(viewpoint, counterpart);
                return unit;
            }
            case 23: {
                String id = ((AgentExchange) payload).id;
                Function1 target2 = (Function1) target;
                target2.invoke(id);
                return unit;
            }
            case 24: {
                AgentExchange target2 = (AgentExchange) payload;
                String sourceAgentId = target2.sourceAgentId;
                String targetAgentId = target2.targetAgentId;
                ((Function2) target).invoke(sourceAgentId, targetAgentId);
                return unit;
            }
            case 25: {
                List list = (List) payload;
                // Maps the exchanges to their ids in list order, presizing the new list from the
                // input size, or 10 when the size is unknown; an empty input passes an empty list,
                // and an element that is not an AgentExchange throws during the loop.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (AgentExchange exchange : (List<AgentExchange>) list) arrayList.add(exchange.id);
                Function1 target2 = (Function1) target;
                target2.invoke(arrayList);
                return unit;
            }
            case 26: {
                GrokSidebarActions target2 = (GrokSidebarActions) target;
                target2.requestAssets.invoke(((AgentSummary) payload).id);
                return unit;
            }
            case 27: {
                String id = ((SidebarGroup) payload).id;
                Function1 target3 = (Function1) target;
                target3.invoke(id);
                return unit;
            }
            case 28: {
                ConfirmationLink target2 = (ConfirmationLink) payload;
                String agentId = target2.agentId;
                String cardId = target2.cardId;
                ((Function2) target).invoke(agentId, cardId);
                return unit;
            }
            default: {
                // Every kind without its own case lands here: the code text is copied to the
                // clipboard as a plain AnnotatedString with empty span and paragraph style lists.
                AnnotatedString target2 = new AnnotatedString(((Code) payload).text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                ((ClipboardManager) target)
                    .setText(target2);
                return unit;
            }
        }
    }
}
