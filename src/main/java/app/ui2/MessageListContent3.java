/*
 * Builds the item list of a LazyColumn for one routine screen. invoke adds items in a fixed order:
 * settings, pause toggle, switch row and run record header; then, only while showRuns holds true,
 * a header slot plus one item per entry of state.runs; and finally a static item and an action
 * button. The MutableState fields are handed to the item lambdas, so changes made there shape what
 * the next call builds.
 */
package app.ui2;

import kotlin.jvm.functions.Function4;
import app.chat.SettingsContent;
import app.lazylist.RunItemContent;
import app.model.AgentRoutine;
import app.model.RoutineRowState;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListContent3 implements Function1 {
    public final RoutineRowState state;
    public final AgentRoutine routine;
    public final boolean expanded;
    public final Function3 onShare;
    public final MutableState selected;
    public final MutableState showRuns;
    public final MutableState collapsed;

    public MessageListContent3(MutableState selected, MutableState showRuns, MutableState collapsed, AgentRoutine routine, RoutineRowState state, Function3 onShare, boolean expanded) {
        this.state = state;
        this.routine = routine;
        this.expanded = expanded;
        this.onShare = onShare;
        this.selected = selected;
        this.showRuns = showRuns;
        this.collapsed = collapsed;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Items are added in display order, and each ComposableLambdaImpl gets a constant key so
        // an item keeps the same key across calls.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(1130079453, true, new SettingsContent(this.routine, 9, this.state)));
        scope.item(null, null, (Function3) new ComposableLambdaImpl(265825734, true, new PauseToggleButton(this.routine, this.expanded, this.onShare)));
        scope.item(null, null, (Function3) new ComposableLambdaImpl(2145352357, true, new SwitchComposableLambda(this.state, this.expanded, this.routine, this.selected, this.onShare)));
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-270088316, true, new RunRecordItem(this.expanded, this.showRuns, this.onShare, this.routine)));
        // showRuns is read here, so toggling it adds or removes the run items the next time this
        // builder runs.
        if (((Boolean) this.showRuns.getValue()).booleanValue()) {
            scope.item(null, null, (Function3) new ComposableLambdaImpl(1646433058, true, new ContentSlot2(1, this.state)));
            List list = this.state.runs;
            // A null runs list falls back to EmptyList.INSTANCE, so size() is never called on null.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // ListContentType and RunItemContent receive the same list, so each index's content
            // type and row come from the same run.
            scope.items(list.size(), null, new ListContentType(7, list), (Function4) new ComposableLambdaImpl(-632812321, true, new RunItemContent(2, list)));
        }
        // A shared item instance is reused instead of building a new lambda on each call.
        scope.item(null, null, (Function3) TextStyles.staticItem);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-806002366, true, new ActionButtonContent(1, this.collapsed, this.expanded)));
        return Unit.INSTANCE;
    }
}
