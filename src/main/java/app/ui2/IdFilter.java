package app.ui2;

import app.model.AgentSummary;
import app.model.ChatUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Three unrelated behaviours are keyed by variant. captured is a List of AgentSummary for 0, an
 * MutableState for 1 and a Function0 otherwise. Each branch casts it to match, so a wrong pairing fails
 * with ClassCastException.
 */
public final class IdFilter implements Function2 {
    public final int variant;
    public final Object captured;
    public final Function2 callback;

    public IdFilter(Object captured, Function2 callback, int variant) {
        this.variant = variant;
        this.captured = captured;
        this.callback = callback;
    }

    /**
     * This overload always yields variant 1, so captured must be the MutableState.
     */
    public IdFilter(Function2 callback, MutableState captured) {
        this.variant = 1;
        this.callback = callback;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    String name = (String) p1;
                    List ids = (List) p2;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(ids, "ids");
                    // Keeps the captured agents whose id is in ids, in captured-list order. ids
                    // with no matching agent are skipped. ids.contains runs once per agent.
                    ArrayList selected = new ArrayList<>();
                    Iterator iterator = ((List) this.captured).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (ids.contains(((AgentSummary) next).id)) {
                            selected.add(next);
                        }
                    }
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (AgentSummary agent : (ArrayList<AgentSummary>) selected) {
                        names.add(agent.getDisplayName());
                    }
                    // A name whose StringsKt.trim result has length 0 becomes null, which selects the
                    // fallback title.
                    String trimmed = StringsKt.trim(name).toString();
                    if (trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    // Falls back to a title built from the selected agents' names.
                    String title = trimmed == null ? ChatUtils.buildGroupTitle(names) : trimmed;
                    // The callback receives the full ids list, including ids that matched no
                    // agent, together with the chosen title.
                    return (String) this.callback.invoke(ids, title);
                }
            case 1:
                {
                    List ids = (List) p1;
                    String title = (String) p2;
                    Intrinsics.checkNotNullParameter(ids, "ids");
                    String result = (String) this.callback.invoke(ids, title);
                    // A null result sets the captured state to false. A non-null result leaves the
                    // state unchanged and is returned as is.
                    if (result == null) {
                        Boolean b = Boolean.FALSE;
                        ((MutableState) this.captured).setValue(b);
                    }
                    return result;
                }
            default:
                {
                    String selfId = (String) p1;
                    String peerId = (String) p2;
                    Intrinsics.checkNotNullParameter(selfId, "selfId");
                    Intrinsics.checkNotNullParameter(peerId, "peerId");
                    ((Function0) this.captured).invoke();
                    this.callback.invoke(selfId, peerId);
                    return Unit.INSTANCE;
                }
        }
    }
}
