/*
 * Callbacks for the chat view model, chosen by kind: dropping a send from the durable queue once a
 * receipt arrives, applying a held avatar image to a given id, checking that a login token exists,
 * and binding the durable sender to the current user. Each reads or changes view-model state
 * directly and, except the token check, returns Unit.
 */
package app.chat;

import android.net.Uri;

import app.model.SendQueue;
import app.model.ConversationRecord;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PendingActions implements Function1 {
    /**
     * 0 handles a send receipt, 1 an avatar target id, 2 a token check, anything else a value to
     * bind.
     */
    public final int kind;
    public final ChatViewModel viewModel;

    public PendingActions(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SendAcceptance sendAcceptance = (SendAcceptance) obj;
                Intrinsics.checkNotNullParameter(sendAcceptance, "receipt");
                SendQueueManager sendQueueManager = this.viewModel.durableSender;
                sendQueueManager.getClass();
                String str = sendAcceptance.accountId;
                String str2 = sendAcceptance.conversation;
                Intrinsics.checkNotNullParameter(str2, "conversation");
                String str3 = sendAcceptance.key;
                Intrinsics.checkNotNullParameter(str3, "key");
                StoreHolder storeHolder = sendQueueManager.activeSession;
                if (storeHolder != null) {
                    // Receipts for another account than the bound session's owner are ignored, as
                    // are ones arriving while no session is bound.
                    if (Intrinsics.areEqual(storeHolder.owner, str)) {
                        SendQueue sendQueue = (SendQueue) storeHolder.queue;
                        List<ConversationRecord> snapshot = sendQueue.snapshot();
                        if (!snapshot.isEmpty()) {
                            boolean z = false;
                            Iterator<ConversationRecord> it = snapshot.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    ConversationRecord next = it.next();
                                    // A record must match both key and conversation; a key reused
                                    // in another conversation leaves the queue unchanged.
                                    if (Intrinsics.areEqual(next.key, str3) && Intrinsics.areEqual(next.conversation, str2)) {
                                        z = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (z) {
                                try {
                                    // After the record is removed, the fresh snapshot goes to the
                                    // sink for that owner and a flush is scheduled; an exception
                                    // at any of these steps goes to onSaveFailed with the session.
                                    sendQueue.remove(str3);
                                    sendQueueManager.messageSink.invoke(sendQueue.snapshot(), storeHolder.owner);
                                    sendQueueManager.scheduleFlush();
                                } catch (Exception unused) {
                                    sendQueueManager.onSaveFailed(storeHolder);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "id");
                ChatViewModel chatViewModel = this.viewModel;
                Uri uri = chatViewModel.avatarUri;
                if (uri != null) {
                    // The held image is taken and cleared first, so a second call with no image
                    // does nothing.
                    chatViewModel.avatarUri = null;
                    MutableStateFlow chatStateFlow = chatViewModel.stateFlow;
                    chatStateFlow.setValue(AppState.copy((AppState) chatStateFlow.getValue(), null, null, null, 0.0f, false, null, false, false, null, false, false, false, false, false, 0, false, null, false, null, null, null, false, null, false, null, false, 133955583));
                    // The target is recorded before onAvatarPicked runs, so that call can see
                    // which id the image is for.
                    chatViewModel.pendingPickTarget = str4;
                    chatViewModel.onAvatarPicked(uri);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "<unused var>");
                // A null result means a token state exists and there is no error; the input is not
                // used.
                return this.viewModel.app.getTokenStore().state == null ? "登录已失效，请重新登录" : null;
            default:
                String str5 = (String) obj;
                ChatViewModel chatViewModel2 = this.viewModel;
                // The current user, which may be null, is cast to String and passed with the given
                // value (the token) to bind, the user first.
                String str6 = ((ChatUiState) chatViewModel2.controller.stateHolder.getValue()).getCurrentUserId();
                chatViewModel2.durableSender.bind(str6, str5);
                return Unit.INSTANCE;
        }
    }
}
