package ui.dispatch;

import A2.k_2;

import I2.v_2;

import O.I;
import O.Z0_2;
import O.c0_2;
import O.g0_2;
import O.h0_2;
import O.k0_2;

import Y.y_2;

import app.accessibility.DisposableLambda;

import app.chat.ChatController;
import app.chat.ChatUiState;
import app.chat.PlaybackController;
import app.chat.ReplyWatcher;
import app.chat.SendQueueManager;
import app.chat.SessionStore;
import app.chat.StoreHolder;

import app.model.AgentSummary;
import app.model.ChatAttachment;
import app.model.ChatMessage;
import app.model.ChatUtils;
import app.model.ConversationGroup;
import app.model.CredentialField;
import app.model.GroupHistory;
import app.model.MessageStore;
import app.model.SendQueue;
import app.model.SidebarGroup;

import app.ui2.GrokSidebarActions;
import app.ui2.ImageLoadError;
import app.ui2.LifecycleEventObserver;
import app.ui2.SidebarEdit;
import app.ui2.TaskRunnable;

import app.ui3.EdaPalette;

import h0.L_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import m2.j_2;
import m2.z_2;

import n2.A_2;
import n2.o_2;
import n2.p_2;
import n2.w_2;

import z0.G;

/**
 * One callback type serves many call sites. kind picks the branch, and value and extra must have
 * the types that branch casts them to, or it throws ClassCastException.
 */
public final class DispatchLambda implements z2.c_2 {
    public final int kind;
    public final Object value;
    public final Object extra;

    public DispatchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.extra = obj2;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ((CoroutineContextType) this.value).handler.removeCallbacks((RunnableTask) this.extra);
                return z_2.a;
            case 1:
                ConversationGroup conversationGroup = (ConversationGroup) obj;
                k_2.e(conversationGroup, "it");
                // Rebuilds the members from memberAgentIds and value, checked against the agents
                // in the controller's current state.
                return ConversationGroup.copy$default(conversationGroup, null, ChatUtils.selectMembers(o_2.i0(conversationGroup.memberAgentIds, (String) this.value), ((ChatUiState) ((ChatController) this.extra).stateHolder.getValue()).agents), null, 0L, 0L, false, 0, false, null, null, false, null, 1048571);
            case 2:
                ConversationGroup storedGroup = (ConversationGroup) obj;
                k_2.e(storedGroup, "stored");
                ArrayList messages = (ArrayList) this.value;
                // Latest createdAt among the incoming messages.
                Long latest = null;
                Iterator it = messages.iterator();
                if (it.hasNext()) {
                    latest = ((ChatMessage) it.next()).createdAt;
                    while (it.hasNext()) {
                        Long next = ((ChatMessage) it.next()).createdAt;
                        if (((Comparable) latest).compareTo(next) < 0) {
                            latest = next;
                        }
                    }
                }
                long latestCreatedAt = latest != null ? latest.longValue() : 0L;
                GroupHistory result = (GroupHistory) this.extra;
                // Math.max keeps the timestamps from moving backwards: a stored updatedAt of 500
                // with messages at 300 and 700 gives 700, and an empty list keeps 500. The stored
                // names stay unchanged when the result brings none.
                return ConversationGroup.copy$default(storedGroup, null, null, ChatUtils.mergeMessages(storedGroup.messages, messages), Math.max(storedGroup.updatedAt, latestCreatedAt), Math.max(storedGroup.lastMessageAt, latestCreatedAt), false, 0, false, null, result.humanNames.isEmpty() ? storedGroup.humanNames : A_2.A(storedGroup.humanNames, result.humanNames), false, null, 1031895);
            case 3:
                String note = (String) obj;
                StoreHolder storeHolder = (StoreHolder) this.value;
                storeHolder.note = note;
                SendQueueManager sendQueueManager = (SendQueueManager) this.extra;
                // The note is always stored, but listeners hear of it only when this holder is the
                // manager's current one, and then with a snapshot of its queue.
                if (sendQueueManager.current == storeHolder) {
                    List queue = ((SendQueue) storeHolder.queue).snapshot();
                    sendQueueManager.onNoteChanged.h(queue, note);
                }
                return z_2.a;
            case 4:
                SharedPreferences.Editor esp = (SharedPreferences.Editor) obj;
                k_2.e(esp, "$this$persist");
                String str = (String) this.value;
                // The token is written only when present and the session is remembered. Otherwise
                // it is removed, so no earlier token stays stored.
                if (str == null || !((SessionStore) this.extra).isRemembered()) {
                    esp.remove("client_token");
                } else {
                    esp.putString("client_token", str);
                }
                return z_2.a;
            case 5:
                ImageLoadError imageLoadError = (ImageLoadError) obj;
                y_2 errorCache = (y_2) this.value;
                ChatAttachment chatAttachment = (ChatAttachment) this.extra;
                // A null error clears the cached entry for this attachment id; any other error
                // replaces it.
                if (imageLoadError == null) {
                    errorCache.remove(chatAttachment.id);
                } else {
                    errorCache.put(chatAttachment.id, imageLoadError);
                }
                return z_2.a;
            case 6:
                String summary = (String) obj;
                k_2.e(summary, "next");
                k0_2 resultFlow = ((ReplyWatcher) this.extra).resultFlow;
                Map current = (Map) resultFlow.getValue();
                String fieldName = ((CredentialField) this.value).name;
                // A new map is set rather than the current one changed. It is built from the
                // current map and the (field name, summary) pair.
                resultFlow.setValue(A_2.B(current, new j_2(fieldName, summary)));
                return z_2.a;
            case 7:
                L_2 graphicsLayer = (L_2) obj;
                k_2.e(graphicsLayer, "$this$graphicsLayer");
                o.c_2 alpha = (o.c_2) this.value;
                // The alpha comes from value and the scale from extra; the same scale goes to both
                // d and g.
                graphicsLayer.a(((Number) alpha.d()).floatValue());
                o.c_2 scale = (o.c_2) this.extra;
                graphicsLayer.d(((Number) scale.d()).floatValue());
                graphicsLayer.g(((Number) scale.d()).floatValue());
                return z_2.a;
            case 8:
                k_2.e((D1.f_2) obj, "it");
                List list = (List) this.value;
                c0_2 mutableState = (c0_2) this.extra;
                // Steps up by one per call and stops at p_2.C(list), never passing it.
                if (((Number) mutableState.getValue()).intValue() < p_2.C(list)) {
                    mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                }
                return z_2.a;
            case 9:
                G drawScope = (G) obj;
                k_2.e(drawScope, "$this$drawWithContent");
                drawScope.a();
                Z0_2 aValue = (Z0_2) this.extra;
                // The overlay in the press color is drawn only for a value above zero; at 0
                // nothing is added.
                if (((Number) aValue.getValue()).floatValue() > 0.0f) {
                    j0.e_2.y(drawScope, ((EdaPalette) this.value).press, 0L, 0L, ((Number) aValue.getValue()).floatValue(), 118);
                }
                return z_2.a;
            case 10:
                String nickname = (String) obj;
                k_2.e(nickname, "name");
                SidebarEdit edit = (SidebarEdit) this.value;
                AgentSummary agentSummary = edit.agent;
                GrokSidebarActions grokSidebarActions = (GrokSidebarActions) this.extra;
                if (agentSummary != null) {
                    return (String) grokSidebarActions.onRenameAgent.h(agentSummary, nickname);
                }
                SidebarGroup group = edit.group;
                // A set agent takes precedence, so this path runs only without one. With no group
                // it sends "create" with a null id; otherwise it sends "rename" with that group's
                // id.
                if (!((Boolean) grokSidebarActions.onSaveGroup.d(group == null ? "create" : "rename", group == null ? null : group.id, nickname, edit.agentId == null ? w_2.d : g0.c_2.r(edit.agentId))).booleanValue()) {
                    // A false result returns this error text; the null below signals success.
                    return "没有发出，请稍后重试";
                }
                return null;
            case 11:
                I DisposableEffect = (I) obj;
                k_2.e(DisposableEffect, "$this$DisposableEffect");
                h0_2 composeState = (h0_2) this.extra;
                LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver(0, composeState);
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.value;
                // The returned DisposableLambda gets the same owner and observer that were
                // registered here.
                owner.c().a(lifecycleEventObserver);
                return new DisposableLambda(owner, 5, lifecycleEventObserver);
            case 12:
                L_2 graphicsLayer2 = (L_2) obj;
                k_2.e(graphicsLayer2, "$this$graphicsLayer");
                Z0_2 scaleState = (Z0_2) this.value;
                graphicsLayer2.d(((Number) scaleState.getValue()).floatValue());
                graphicsLayer2.g(((Number) scaleState.getValue()).floatValue());
                c0_2 dragOffset = (c0_2) this.extra;
                graphicsLayer2.s(g0.e_2.e(((g0.e_2) dragOffset.getValue()).a));
                graphicsLayer2.u(g0.e_2.f(((g0.e_2) dragOffset.getValue()).a));
                return z_2.a;
            case 13:
                L_2 graphicsLayer3 = (L_2) obj;
                k_2.e(graphicsLayer3, "$this$graphicsLayer");
                Z0_2 pressed = (Z0_2) this.extra;
                // A pressed value p from 0 to 1 maps the scale from 0.85 to 1.08 (0.85 + 0.23p).
                float pressScale = (((Number) pressed.getValue()).floatValue() * 0.23000002f) + 0.85f;
                graphicsLayer3.d(pressScale);
                graphicsLayer3.g(pressScale);
                o.c_2 entry = (o.c_2) this.value;
                float entryAlpha = ((Number) entry.d()).floatValue();
                // The alpha runs from 0.55 to 1.0 times the entry alpha: at p = 0.5 and entry 0.8,
                // (0.55 + 0.225) × 0.8 = 0.62.
                graphicsLayer3.a(((((Number) pressed.getValue()).floatValue() * 0.45f) + 0.55f) * entryAlpha);
                return z_2.a;
            case 14:
                Uri uri = (Uri) obj;
                // A null uri is ignored and nothing is stored.
                if (uri != null) {
                    Context context = (Context) this.value;
                    k_2.e(context, "context");
                    try {
                        // Flag 3 is read plus write (1 | 2). A failure goes to m2.a_2.b, and the
                        // uri is still saved.
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable th2) {
                        m2.a_2.b(th2);
                    }
                    context.getSharedPreferences("eda_claw_save_location", 0).edit().putString("tree_uri", uri.toString()).apply();
                    c0_2 mutableState2 = (c0_2) this.extra;
                    // Bumping the counter tells readers of this state that the saved location
                    // changed.
                    mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                }
                return z_2.a;
            case 15:
                I DisposableEffect2 = (I) obj;
                k_2.e(DisposableEffect2, "$this$DisposableEffect");
                PlaybackController playbackController = (PlaybackController) this.extra;
                LifecycleEventObserver lifecycleEventObserver2 = new LifecycleEventObserver(1, playbackController);
                androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) this.value;
                lifecycleOwner.c().a(lifecycleEventObserver2);
                return new TaskRunnable(lifecycleOwner, lifecycleEventObserver2, playbackController, 1);
            case 16:
                float progress = ((Float) obj).floatValue();
                ((c0_2) this.value).setValue(Boolean.TRUE);
                ((g0_2) this.extra).h(progress);
                return z_2.a;
            case 17:
                Throwable it2 = (Throwable) obj;
                Object obj2 = ((T2.b_2) this.extra).e;
                ((T2.c_2) this.value).e(obj2);
                return z_2.a;
            case 18:
                Integer progress2 = (Integer) obj;
                // Progress of 100 or more also sets d, and every value, the final one included, is
                // still forwarded.
                if (progress2.intValue() >= 100) {
                    ((A2.r_2) this.value).d = true;
                }
                ((z2.c_2) this.extra).i(progress2);
                return z_2.a;
            default:
                ChatMessage other = (ChatMessage) obj;
                k_2.e(other, "it");
                // Only ids that pass the "local-" or "run-" checks can count as duplicates; all
                // others return false at once.
                if (!v_2.f0(other.id, "local-", false) && !v_2.f0(other.id, "run-", false)) {
                    return Boolean.FALSE;
                }
                ChatMessage filterTurnDuplicates = (ChatMessage) this.extra;
                return Boolean.valueOf(MessageStore.isSameTurn(other, filterTurnDuplicates.id, filterTurnDuplicates.createdAt));
        }
    }
}
