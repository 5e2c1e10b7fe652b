/*
 * Copies the name of the captured group into a title state. create builds a fresh instance around
 * the same group and state, and invoke runs that instance's invokeSuspend at once. invokeSuspend
 * reads group.name and writes it with setValue, with no suspension in between.
 */
package app.ui2;

import app.model.ConversationGroup;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TitleSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationGroup $group;
    public final MutableState $title$delegate;

    public TitleSyncCoroutine(ConversationGroup conversationGroup, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$group = conversationGroup;
        this.$title$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleSyncCoroutine titleSyncCoroutine = (TitleSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the state is already written when invoke returns Unit.
        titleSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TitleSyncCoroutine(this.$group, this.$title$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any state is written.
        ResultKt.throwOnFailure(obj);
        String name = this.$group.name;
        float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
        // Writes whatever name holds, null included, because no check is made before setValue.
        this.$title$delegate.setValue(name);
        return Unit.INSTANCE;
    }
}
