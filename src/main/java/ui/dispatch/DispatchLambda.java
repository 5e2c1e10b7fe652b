/*
 * One Function1 whose behaviour is picked by kind, where value and extra hold the two captured
 * objects that each branch casts to its own types. The branches update conversation groups, keep a
 * note, persist a token, record image errors, drive graphics-layer effects, register lifecycle
 * observers, save a storage location, forward progress, and test messages for being the same turn.
 * Each cast is unchecked, so pairing a kind with the wrong objects throws ClassCastException only
 * when invoke runs. Most branches return Unit. Kinds 1 and 2 return a copied group, 10 returns a
 * String or null, 11 and 15 return what the DisposableEffect gets back, and the default returns a
 * Boolean.
 */
package ui.dispatch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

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
import app.ui2.LifecycleCallbacks;
import app.ui2.SidebarEdit;
import app.ui2.TaskRunnable;

import app.ui3.EdaPalette;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;
import androidx.lifecycle.LifecycleOwner;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DispatchLambda implements Function1 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 18 have their own case, and any other value falls
     * to the message-matching default.
     */
    public final int kind;
    public final Object value;
    public final Object extra;

    /**
     * Takes value before kind, unlike the field order, so call sites must pass the arguments as
     * (value, kind, extra).
     */
    public DispatchLambda(Object value, int kind, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                // Left out of the build: kotlinx.coroutines' HandlerContext timeout disposal (its
                // handler field is private to the library).
                // ((CoroutineContextType) this.value).handler.removeCallbacks((RunnableTask) this.extra);
                return Unit.INSTANCE;
            case 1:
                // value is the agent id to add and extra is the controller. The new id is appended
                // to the group's member ids, and that list goes with the controller's current
                // agent list to ChatUtils.selectMembers.
                ConversationGroup conversationGroup = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(conversationGroup, "it");
                return ConversationGroup.copy$default(conversationGroup, null, ChatUtils.selectMembers(CollectionsKt.plus(conversationGroup.memberAgentIds, (String) this.value), ((ChatUiState) ((ChatController) this.extra).stateHolder.getValue()).agents), null, 0L, 0L, false, 0, false, null, null, false, null, 1048571);
            case 2:
                ConversationGroup storedGroup = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(storedGroup, "stored");
                // The stored group is the one being updated. value holds the incoming messages and
                // extra the fetched history, whose humanNames are merged below.
                ArrayList messages = (ArrayList) this.value;
                // Latest createdAt among the incoming messages.
                Long latest = null;
                // Keeps the largest createdAt seen in one pass, and an empty list leaves latest
                // null.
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
                // An empty message list gives 0, so the Math.max calls below keep any non-negative
                // stored timestamp.
                long latestCreatedAt = latest != null ? latest.longValue() : 0L;
                GroupHistory result = (GroupHistory) this.extra;
                // Example: stored updatedAt 10 and lastMessageAt 8 with a newest incoming
                // createdAt of 9 give updatedAt 10 and lastMessageAt 9. MapsKt.plus lets the
                // right-hand map win on equal keys, so fetched names override stored names, and an
                // empty fetched map keeps the stored one untouched.
                return ConversationGroup.copy$default(storedGroup, null, null, ChatUtils.mergeMessages(storedGroup.messages, messages), Math.max(storedGroup.updatedAt, latestCreatedAt), Math.max(storedGroup.lastMessageAt, latestCreatedAt), false, 0, false, null, result.humanNames.isEmpty() ? storedGroup.humanNames : MapsKt.plus(storedGroup.humanNames, result.humanNames), false, null, 1031895);
            case 3:
                String note = (String) obj;
                StoreHolder storeHolder = (StoreHolder) this.value;
                // The note is always kept on the holder, even when it is not the active session.
                storeHolder.note = note;
                SendQueueManager sendQueueManager = (SendQueueManager) this.extra;
                // Reference comparison. Listeners hear of the change, with a snapshot of this
                // holder's queue, only while this exact holder is the manager's active session.
                if (sendQueueManager.activeSession == storeHolder) {
                    List queue = ((SendQueue) storeHolder.queue).snapshot();
                    sendQueueManager.onNoteChanged.invoke(queue, note);
                }
                return Unit.INSTANCE;
            case 4:
                SharedPreferences.Editor esp = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter(esp, "$this$persist");
                String str = (String) this.value;
                // The token is written only when it is non-null and the store reports it as
                // remembered. Otherwise the key is removed, so turning remembering off clears a
                // saved token the next time this edit block runs.
                if (str == null || !((SessionStore) this.extra).isRemembered()) {
                    esp.remove("client_token");
                } else {
                    esp.putString("client_token", str);
                }
                return Unit.INSTANCE;
            case 5:
                ImageLoadError imageLoadError = (ImageLoadError) obj;
                SnapshotStateMap errorCache = (SnapshotStateMap) this.value;
                ChatAttachment chatAttachment = (ChatAttachment) this.extra;
                // A null error means the attachment loaded, so its entry is dropped. A non-null
                // error replaces any earlier error stored under the same attachment id.
                if (imageLoadError == null) {
                    errorCache.remove(chatAttachment.id);
                } else {
                    errorCache.put(chatAttachment.id, imageLoadError);
                }
                return Unit.INSTANCE;
            case 6:
                String summary = (String) obj;
                Intrinsics.checkNotNullParameter(summary, "next");
                MutableState resultFlow = ((ReplyWatcher) this.extra).resultFlow;
                Map current = (Map) resultFlow.getValue();
                String fieldName = ((CredentialField) this.value).name;
                // MapsKt.plus returns a new map instead of changing the current one in place, and
                // an existing entry for this field name is replaced by the new summary.
                resultFlow.setValue(MapsKt.plus(current, new Pair(fieldName, summary)));
                return Unit.INSTANCE;
            case 7:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                Animatable alpha = (Animatable) this.value;
                // The alpha comes from value and the scale from extra; the same scale goes to both
                // scaleX and scaleY.
                graphicsLayer.setAlpha(((Number) alpha.getValue()).floatValue());
                Animatable scale = (Animatable) this.extra;
                graphicsLayer.setScaleX(((Number) scale.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) scale.getValue()).floatValue());
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((coil.compose.AsyncImagePainter.State) obj, "it");
                // The painter state itself is not read. Example: with a three-item list the index
                // goes 0, 1, 2 and then stays at 2. An empty list has last index -1, so the state
                // never changes.
                List list = (List) this.value;
                MutableState mutableState = (MutableState) this.extra;
                // Steps up by one per call and stops at CollectionsKt.getLastIndex(list), never passing it.
                if (((Number) mutableState.getValue()).intValue() < CollectionsKt.getLastIndex(list)) {
                    mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                }
                return Unit.INSTANCE;
            case 9:
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // Content is drawn first so the overlay lands on top of it. The overlay is skipped
                // while the animated value is 0 or below.
                drawScope.drawContent();
                State aValue = (State) this.extra;
                if (((Number) aValue.getValue()).floatValue() > 0.0f) {
                    app.ui2.ComposeJava.drawRect(drawScope, ((EdaPalette) this.value).press, ((Number) aValue.getValue()).floatValue());
                }
                return Unit.INSTANCE;
            case 10:
                String nickname = (String) obj;
                Intrinsics.checkNotNullParameter(nickname, "name");
                SidebarEdit edit = (SidebarEdit) this.value;
                AgentSummary agentSummary = edit.agent;
                GrokSidebarActions grokSidebarActions = (GrokSidebarActions) this.extra;
                if (agentSummary != null) {
                    // With an agent set, whatever the rename action returns is passed back
                    // unchanged as this branch's String result.
                    return (String) grokSidebarActions.rename.invoke(agentSummary, nickname);
                }
                SidebarGroup group = edit.group;
                // A set agent takes precedence, so this path runs only without one. With no group
                // it sends "create" with a null id; otherwise it sends "rename" with that group's
                // id.
                // edit.key is the only id SidebarEdit carries: the agent the new group starts with.
                if (!((Boolean) grokSidebarActions.group.invoke(group == null ? "create" : "rename", group == null ? null : group.id, nickname, edit.key == null ? EmptyList.INSTANCE : CollectionsKt.listOf(edit.key))).booleanValue()) {
                    // A false reply from the group action yields this fixed text, and a true reply
                    // yields null.
                    return "没有发出，请稍后重试";
                }
                return null;
            case 11:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                MutableIntState composeState = (MutableIntState) this.extra;
                // Observer kind 0 is bound to the int state and is added as soon as the effect
                // starts.
                LifecycleCallbacks lifecycleEventObserver = new LifecycleCallbacks(0, composeState);
                LifecycleOwner owner = (LifecycleOwner) this.value;
                owner.getLifecycle().addObserver(lifecycleEventObserver);
                // The same observer instance is handed on together with the owner, so the object
                // given back to the effect holds exactly what was added.
                return new DisposableLambda(owner, 5, lifecycleEventObserver);
            case 12:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                State scaleState = (State) this.value;
                graphicsLayer2.setScaleX(((Number) scaleState.getValue()).floatValue());
                graphicsLayer2.setScaleY(((Number) scaleState.getValue()).floatValue());
                MutableState dragOffset = (MutableState) this.extra;
                // One scale value drives both axes, and the translation follows the current drag
                // offset each time the layer block runs.
                graphicsLayer2.setTranslationX(app.ui2.ComposeJava.offsetX((Offset) dragOffset.getValue()));
                graphicsLayer2.setTranslationY(app.ui2.ComposeJava.offsetY((Offset) dragOffset.getValue()));
                return Unit.INSTANCE;
            case 13:
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer3, "$this$graphicsLayer");
                State pressed = (State) this.extra;
                // Example: pressed 0 gives scale 0.85 and alpha 0.55 times the entry value, while
                // pressed 1 gives scale 1.08 and alpha 1.0 times the entry value. With entry 0.5
                // and pressed 1, alpha is 0.5.
                float pressScale = (((Number) pressed.getValue()).floatValue() * 0.23000002f) + 0.85f;
                graphicsLayer3.setScaleX(pressScale);
                graphicsLayer3.setScaleY(pressScale);
                Animatable entry = (Animatable) this.value;
                float entryAlpha = ((Number) entry.getValue()).floatValue();
                graphicsLayer3.setAlpha(((((Number) pressed.getValue()).floatValue() * 0.45f) + 0.55f) * entryAlpha);
                return Unit.INSTANCE;
            case 14:
                Uri uri = (Uri) obj;
                // A null uri leaves the preferences and the counter unchanged.
                if (uri != null) {
                    Context context = (Context) this.value;
                    Intrinsics.checkNotNullParameter(context, "context");
                    try {
                        // Read plus write. A failure goes to ResultKt.createFailure, and the
                        // uri is still saved.
                        context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                    // apply writes asynchronously, so this branch does not wait for the write to
                    // reach disk.
                    context.getSharedPreferences("eda_claw_save_location", Context.MODE_PRIVATE).edit().putString("tree_uri", uri.toString()).apply();
                    MutableState mutableState2 = (MutableState) this.extra;
                    // Bumping the counter gives observers a changed value even when the same uri
                    // is chosen again.
                    mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
                }
                return Unit.INSTANCE;
            case 15:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect2, "$this$DisposableEffect");
                PlaybackController playbackController = (PlaybackController) this.extra;
                // Observer kind 1 wraps the playback controller, and the returned TaskRunnable
                // receives the owner, that observer and the controller.
                LifecycleCallbacks lifecycleEventObserver2 = new LifecycleCallbacks(1, playbackController);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.value;
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver2);
                return new TaskRunnable(lifecycleOwner, lifecycleEventObserver2, playbackController, 1);
            case 16:
                float progress = ((Float) obj).floatValue();
                ((MutableState) this.value).setValue(Boolean.TRUE);
                ((MutableFloatState) this.extra).setFloatValue(progress);
                return Unit.INSTANCE;
            case 17:
                Throwable it2 = (Throwable) obj;
                // Left out of the build: kotlinx.coroutines' MutexImpl unlock-on-cancel (its owner
                // field is private to the library).
                // Object obj2 = ((MutexImpl.CancellableContinuationWithOwner) this.extra).owner;
                // ((MutexImpl) this.value).unlock(obj2);
                return Unit.INSTANCE;
            case 18:
                // extra receives every value, and value's flag is only ever set here and never
                // cleared.
                Integer progress2 = (Integer) obj;
                // Progress of 100 or more also sets the flag, and every value, the final one included, is
                // still forwarded.
                if (progress2.intValue() >= 100) {
                    ((Ref.BooleanRef) this.value).element = true;
                }
                ((Function1) this.extra).invoke(progress2);
                return Unit.INSTANCE;
            default:
                ChatMessage other = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(other, "it");
                // Matching is case-sensitive. Example: an id such as "run-7" goes on to
                // MessageStore.isSameTurn against extra's id and createdAt, while an id with
                // neither prefix returns false at once.
                if (!StringsKt.startsWith(other.id, "local-", false) && !StringsKt.startsWith(other.id, "run-", false)) {
                    return Boolean.FALSE;
                }
                ChatMessage filterTurnDuplicates = (ChatMessage) this.extra;
                return Boolean.valueOf(MessageStore.isSameTurn(other, filterTurnDuplicates.id, filterTurnDuplicates.createdAt));
        }
    }
}
