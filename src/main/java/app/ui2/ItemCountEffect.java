/*
 * Coroutine body that compares the draft's sent count with the last count held in list. When the
 * count has grown, it sets the flag state to true and increments the tick state. It then stores
 * the new count in every case, so the comparison on the next run starts from it.
 */
package app.ui2;

import app.chat.ComposerDraft;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ItemCountEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposerDraft item;
    public final MutableState list;
    public final MutableState $flag$delegate;
    public final MutableState $tick$delegate;

    public ItemCountEffect(ComposerDraft composerDraft, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.item = composerDraft;
        this.list = mutableState;
        this.$flag$delegate = mutableState2;
        this.$tick$delegate = mutableState3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance through create with the given continuation and runs
        // invokeSuspend once. The body has no suspension point, so it finishes within that call.
        ItemCountEffect effect = (ItemCountEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState flag = this.$flag$delegate;
        MutableState tick = this.$tick$delegate;
        return new ItemCountEffect(this.item, this.list, flag, tick, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ComposerDraft composerDraft = this.item;
        int count;
        // A null draft counts as 0, which never raises the flag and resets the stored count to 0.
        // Stored 3 and new 5 raise the flag and bump tick from t to t+1. Stored 5 and new 5 only
        // rewrite 5.
        if (composerDraft != null) {
            count = composerDraft.sentCount;
        } else {
            count = 0;
        }
        float dp = ChatUtilsKt.defaultDp;
        MutableState lastCount = this.list;
        // When the sent count grows, raise the flag and bump the tick.
        if (count > ((Number) lastCount.getValue()).intValue()) {
            ChatUtilsKt.writeBoolean(this.$flag$delegate, true);
            MutableState tick = this.$tick$delegate;
            tick.setValue(((Number) tick.getValue()).intValue() + 1);
        }
        // The count is stored even when it falls, so a later increase is measured from the lower
        // value.
        lastCount.setValue(count);
        return Unit.INSTANCE;
    }
}
