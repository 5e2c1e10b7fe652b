/*
 * Computes a string from the current input and two lists of IDs filtered by allowed-ID sets, then
 * stores it in the output state. Agent summaries supply ids that are checked against allowedKeys.
 * Group colleagues supply userIds that are checked against allowedFallbackKeys, and a null
 * colleague list counts as empty. The three-argument resolver runs only when it and the colleague
 * list are both non-null; otherwise the two-argument resolver gets the input and the agent IDs.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.model.AgentSummary;
import app.model.GroupColleague;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ResolveTask implements Function0 {
    public final List keys;
    public final List fallbackKeys;
    public final Function3 resolver;
    public final Function2 fallbackResolver;
    public final MutableState allowedKeys;
    public final MutableState allowedFallbackKeys;
    public final MutableState inputState;
    public final MutableState outputState;

    public ResolveTask(List keys, List fallbackKeys, Function3 resolver, Function2 fallbackResolver, MutableState allowedKeys, MutableState allowedFallbackKeys, MutableState inputState, MutableState outputState) {
        this.keys = keys;
        this.fallbackKeys = fallbackKeys;
        this.resolver = resolver;
        this.fallbackResolver = fallbackResolver;
        this.allowedKeys = allowedKeys;
        this.allowedFallbackKeys = allowedFallbackKeys;
        this.inputState = inputState;
        this.outputState = outputState;
    }

    @Override
    public final Object invoke() {
        Iterable keys = this.keys;
        // Keeps list order and duplicates. The allowed set is read from its state again for each
        // id, so it reflects the state at the time of the call.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            ids.add(((AgentSummary) iterator.next()).id);
        }
        ArrayList allowedIds = new ArrayList();
        for (Object id : ids) {
            if (((Set) this.allowedKeys.getValue()).contains((String) id)) {
                allowedIds.add(id);
            }
        }
        Iterable fallbackKeys = this.fallbackKeys;
        if (fallbackKeys == null) {
            fallbackKeys = EmptyList.INSTANCE;
        }
        ArrayList fallbackIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(fallbackKeys, 10));
        Iterator fallbackIterator = fallbackKeys.iterator();
        while (fallbackIterator.hasNext()) {
            fallbackIds.add(((GroupColleague) fallbackIterator.next()).userId);
        }
        ArrayList allowedFallbackIds = new ArrayList();
        for (Object fallbackId : fallbackIds) {
            if (((Set) this.allowedFallbackKeys.getValue()).contains((String) fallbackId)) {
                allowedFallbackIds.add(fallbackId);
            }
        }
        Function3 resolver = this.resolver;
        String argument;
        // Tests the original field, not the empty-list substitute, so a null colleague list always
        // goes to fallbackResolver, which must then be non-null.
        if (resolver != null && this.fallbackKeys != null) {
            String input = (String) this.inputState.getValue();
            argument = (String) resolver.invoke(input, allowedIds, allowedFallbackIds);
        } else {
            String input = (String) this.inputState.getValue();
            argument = (String) this.fallbackResolver.invoke(input, allowedIds);
        }
        // Whatever the chosen resolver returns, including null, replaces the previous output.
        this.outputState.setValue(argument);
        return Unit.INSTANCE;
    }
}
