/*
 * Coroutine body that makes one call to the updateList function, passing the search keyword and
 * the bot message's relayLegIds, then completes without suspending.
 */
package app.ui2;

import app.model.ChatMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 $updateList;
    public final String $keyword;
    public final ChatMessage $bot;

    public UpdateListCoroutine(Function2 updateList, String keyword, ChatMessage bot, Continuation continuation) {
        super(2, continuation);
        this.$updateList = updateList;
        this.$keyword = keyword;
        this.$bot = bot;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy built by create, so every run uses the same captured
        // keyword and message.
        return ((UpdateListCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateListCoroutine(this.$updateList, this.$keyword, this.$bot, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before updateList is reached.
        ResultKt.throwOnFailure(result);
        this.$updateList.invoke(this.$keyword, this.$bot.relayLegIds);
        return Unit.INSTANCE;
    }
}
