/*
 * Packs several unrelated UI callbacks into one Function1 that keeps its inputs in six untyped
 * slots, and kind chooses which one runs. Each constructor fills the slots in the layout that its
 * kind later casts back, so slot meaning changes from kind to kind. Kinds 0 and 4 handle a picked
 * Uri by launching a save coroutine on the stored scope. Kinds 1 and 2 fill a LazyColumn with
 * header, placeholder and list rows. Kind 3 saves a list of items at once, or first asks for
 * storage permission.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import app.attachment.SaveAction;
import app.chat.ChatUiState;
import app.chat.SettingsContent;
import app.chat.VideoPlayback;
import app.util.LayoutPadding;
import androidx.activity.result.ActivityResultLauncher;
import app.model.ChatAttachment;
import app.model.CollaborationPage;
import app.model.CollaborationReceipt;
import app.ui3.EdaPalette;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import coil.ImageLoader;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

public final class MultiActionHandler implements Function1 {
    public final int kind;
    /**
     * Each slot's type depends on kind, and invoke casts it without checks. A slot filled for one
     * kind and read by another throws ClassCastException.
     */
    public final Object source;
    public final Object scope;
    public final Object store;
    public final Object callback;
    public final Object context;
    public final Object state;

    /**
     * This is the general constructor, used with an explicit kind such as 0 or 2. Parameters do
     * not follow field order: obj2 goes to store, obj3 to callback, obj4 to scope, obj5 to state
     * and obj6 to context.
     */
    public MultiActionHandler(Object obj, Function obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.source = obj;
        this.store = obj2;
        this.callback = obj3;
        this.scope = obj4;
        this.state = obj5;
        this.context = obj6;
    }

    /**
     * This constructor fixes kind to 1. The list is the rows, the ChatUiState drives the header,
     * and the palette, the second function and the MutableState go to each row.
     */
    public MultiActionHandler(List list, ChatUiState chatUiState, Function1 function1, EdaPalette edaPalette, Function1 function12, MutableState mutableState) {
        this.kind = 1;
        this.source = list;
        this.store = chatUiState;
        this.callback = function1;
        this.state = edaPalette;
        this.context = function12;
        this.scope = mutableState;
    }

    /**
     * This constructor fixes kind to 3. scope holds the MutableState that keeps items while
     * permission is requested, and store holds the launcher for that request.
     */
    public MultiActionHandler(Context context, ActivityResultLauncher launcherBridge, ContextScope coroutineScope, Function1 function1, ImageLoader apiClient, MutableState mutableState) {
        this.kind = 3;
        this.context = context;
        this.store = launcherBridge;
        this.source = coroutineScope;
        this.callback = function1;
        this.state = apiClient;
        this.scope = mutableState;
    }

    /**
     * This constructor fixes kind to 4, for exporting a session to a picked Uri. The first
     * MutableState goes to scope and the second goes to state.
     */
    public MultiActionHandler(ContextScope coroutineScope, MutableState mutableState, VideoPlayback videoPlayback, Function1 function1, Context context, MutableState mutableState2) {
        this.kind = 4;
        this.source = coroutineScope;
        this.scope = mutableState;
        this.store = videoPlayback;
        this.callback = function1;
        this.context = context;
        this.state = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri returns Unit without launching anything.
                if (uri != null) {
                    Function2 function2 = (Function2) this.store;
                    ChatAttachment image = (ChatAttachment) this.callback;
                    MutableState stage2 = (MutableState) this.state;
                    Context serviceEnabled = (Context) this.context;
                    MutableState page = (MutableState) this.scope;
                    // SaveFileCoroutine takes the scope slot's MutableState before the state
                    // slot's one. That order is the reverse of the local reads above, so check it
                    // against the constructor before reordering.
                    SaveFileCoroutine coroutine = new SaveFileCoroutine(function2, image, page, stage2, serviceEnabled, uri);
                    BuildersKt.launch((ContextScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
                return Unit.INSTANCE;
            case 1:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                Function1 function1 = (Function1) this.callback;
                ChatUiState chatUiState = (ChatUiState) this.store;
                // The header item is always added first, so it shows even when the list is empty.
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-806561751, true, new SettingsContent(chatUiState, 5, function1)));
                List list = (List) this.source;
                // The placeholder is added only for an empty list. items is still called
                // afterwards, with size 0, and then adds no rows.
                if (list.isEmpty()) {
                    LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-264892092, true, new TextButtonContent((EdaPalette) this.state, 10)));
                }
                int size = list.size();
                // MessageKindLabeler supplies the per-index key. It wraps the same list that gives
                // the size, so keys and rows stay aligned.
                MessageKindLabeler conversationKeyLambda = new MessageKindLabeler(15, list);
                IncidentItem content = new IncidentItem(list, chatUiState, (EdaPalette) this.state, (Function1) this.context, (MutableState) this.scope);
                LazyColumn.items(size, null, conversationKeyLambda, (Function4) new ComposableLambdaImpl(1463193010, true, content));
                return Unit.INSTANCE;
            case 2:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                CollaborationPage page2 = (CollaborationPage) this.source;
                // Receipts come before the page items, one item each. Their keys are "receipt-"
                // plus relayId, so relayIds must be unique within a page, as LazyColumn rejects
                // duplicate keys.
                for (CollaborationReceipt receipt : (List<CollaborationReceipt>) page2.receipts) {
                    LazyColumn2.item(CommonUtils.concat("receipt-", receipt.relayId), null, (Function3) new ComposableLambdaImpl(-2033323711, true, new ScreenContentLambda2(receipt, (Function1) this.store, (Set) this.callback, (Map) this.scope, 6)));
                }
                int size2 = page2.items.size();
                MessageKindLabeler conversationKeyLambda2 = new MessageKindLabeler(22, page2.items);
                ChatListContent content2 = new ChatListContent(page2, (EdaPalette) this.state, (List) this.context, 0);
                LazyColumn2.items(size2, null, conversationKeyLambda2, (Function4) new ComposableLambdaImpl(556119144, true, content2));
                return Unit.INSTANCE;
            case 3:
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(items, "items");
                // An empty list does nothing: no permission request and no coroutine.
                if (!items.isEmpty()) {
                    Context context = (Context) this.context;
                    // i is 1 when LayoutPadding.savedTreeUri returns non-null, on API 29 or later, or
                    // when write permission is already granted.
                    int i = (LayoutPadding.savedTreeUri(context) != null || Build.VERSION.SDK_INT >= 29 || context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) ? 1 : 0;
                    // Only below API 29, with no saved tree and no granted permission, is
                    // REQUEST_PERMISSION chosen. For example, API 28 with permission denied gives
                    // i = 0 and asks for permission, while API 30 always saves directly.
                    int ordinal = (Build.VERSION.SDK_INT < 29 && i == 0 ? SaveAction.REQUEST_PERMISSION : SaveAction.SAVE).ordinal();
                    // Branching relies on SaveAction declaring SAVE at ordinal 0 and
                    // REQUEST_PERMISSION at ordinal 1. Reordering that enum would swap these
                    // paths.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ((MutableState) this.scope).setValue(items);
                        ((ActivityResultLauncher) this.store).launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        ContextScope coroutineScope = (ContextScope) this.source;
                        Function1 function12 = (Function1) this.callback;
                        ImageLoader apiClient = (ImageLoader) this.state;
                        // batchProcessor gets the whole list, the context, the ImageLoader and the
                        // callback, and runs in a coroutine on the stored scope with default
                        // start.
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launchScope, continuation) -> BatchProcessorKt.batchProcessor(items, context, apiClient, function12, (Continuation) continuation));
                    }
                }
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) obj;
                // As in kind 0, a null Uri is ignored.
                if (uri2 != null) {
                    VideoPlayback action = (VideoPlayback) this.store;
                    Context context2 = (Context) this.context;
                    MutableState stage = (MutableState) this.state;
                    MutableState exporting = (MutableState) this.scope;
                    Function1 showToast = (Function1) this.callback;
                    // saveSession runs on the stored scope with the exporting and stage states,
                    // the playback, the toast callback, the context and the chosen Uri.
                    BuildersKt.launch((ContextScope) this.source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launchScope, continuation) -> SaveSessionKt.saveSession(exporting, action, showToast, context2, uri2, stage, (Continuation) continuation));
                }
                return Unit.INSTANCE;
        }
    }
}
