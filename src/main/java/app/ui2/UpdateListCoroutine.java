package app.ui2;

import app.model.ChatMessage;

/**
 * Coroutine that passes the keyword and the bot's relay leg ids to updateList.
 */
public final class UpdateListCoroutine extends s2.SuspendLambda implements z2.Function2 {
    public final z2.Function2 $updateList;
    public final String $keyword;
    public final ChatMessage $bot;

    public UpdateListCoroutine(z2.Function2 updateList, String keyword, ChatMessage bot, q2.Continuation continuation) {
        this.$updateList = updateList;
        this.$keyword = keyword;
        this.$bot = bot;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateListCoroutine)this.create(((L2.CoroutineScope)scope), ((q2.Continuation)continuation))).invokeSuspend(m2.Unit.a);
    }

    @Override
    public final q2.Continuation create(Object value, q2.Continuation continuation) {
        return new UpdateListCoroutine(this.$updateList, this.$keyword, this.$bot, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m2.ResultKt.e(result);
        // relayLegIds is read from the bot when the coroutine runs, not when it is created.
        this.$updateList.invoke(this.$keyword, this.$bot.relayLegIds);
        return m2.Unit.a;
    }
}
