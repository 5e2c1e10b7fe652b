package app.lazylist;

import app.model.PayloadMapperKt;
import app.model.RoutineRun;
import app.ui2.AgentScreens;
import app.ui2.ComposeJava;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * Item body of a LazyColumn items(list) call over a routine's runs (MessageListContent3's "最近 5
 * 条运行记录"): runs[index] as one line of its status and start time, and its error below it in
 * the error colour. kind only tells the call sites apart.
 */
public final class RunItemContent implements Function4 {
    public final int kind;
    public final List items;

    public RunItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        LazyItemScope scope = (LazyItemScope) scopeObject;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Like the other list bodies: skipped only when neither the scope nor the index changed.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoutineRun run = (RoutineRun) this.items.get(index);
            String label = PayloadMapperKt.routineStatusLabel(run.status);
            // A run without a start time shows its status alone.
            if (run.startedAtMs != null) {
                label = label + " · " + AgentScreens.formatTimestamp(run.startedAtMs.longValue());
            }
            ComposeJava.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.startReplaceGroup(-1092170321);
            if (run.error != null && !StringsKt.isBlank(run.error)) {
                ComposeJava.Text(run.error, null, ComposeJava.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
