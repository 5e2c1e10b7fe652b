/*
 * Coroutine that scans the chat state's messages for credential messages and parses each one's
 * text into a CredentialCard. Every card that parses successfully is then passed, with the stored
 * timestamp, to ReplyWatcherRegistry.updateAll in a single call.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.chat.ReplyWatcherRegistry;
import app.model.AgentUtils;
import app.model.ChatMessage;
import app.model.CredentialCard;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedItemsSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplyWatcherRegistry sink;
    public final ChatUiState source;
    public final long timestamp;

    public SelectedItemsSync(ReplyWatcherRegistry registry, ChatUiState state, long time, Continuation continuation) {
        super(2, continuation);
        this.sink = registry;
        this.source = state;
        this.timestamp = time;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedItemsSync)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create carries over the registry, the state and the timestamp, so every run reads the
        // messages of the same ChatUiState object.
        return new SelectedItemsSync(this.sink, this.source, this.timestamp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Filtering and parsing are two passes that each fill a fresh list, so the cards keep the
        // order of their messages.
        ArrayList credentialMessages = new ArrayList();
        for(Object message: this.source.messages) {
            if(((ChatMessage)message).isCredential()) {
                credentialMessages.add(message);
            }
        }
        ArrayList cards = new ArrayList();
        for(Object message: credentialMessages) {
            CredentialCard card = AgentUtils.parseAgentSpec(((ChatMessage)message).text);
            // Messages whose text does not parse are skipped, so the card list can be shorter than
            // the credential list, or empty. updateAll is called even then.
            if(card != null) {
                cards.add(card);
            }
        }
        long time = this.timestamp;
        this.sink.updateAll(cards, time);
        return Unit.INSTANCE;
    }
}
