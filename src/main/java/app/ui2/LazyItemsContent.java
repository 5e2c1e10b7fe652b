/*
 * Fills a LazyColumn with one row per member of the captured team. Each call reads team.members
 * afresh, so the row count follows the list as it stands when the LazyColumn content runs. The key
 * lambda, the content-type lambda and the row content all receive that same list object, and the
 * row content also gets every other captured value.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsContent implements Function1 {
    public final model.Team team;
    public final LinkedHashMap colorMap;
    public final LinkedHashMap nameMap;
    public final LinkedHashMap labelMap;
    public final Function1 onSelect;
    public final boolean selected;
    public final app.chat.ChatUiState item;
    public final Function1 onDismiss;
    public final app.ui3.EdaPalette style;
    public final ItemHandler modifier;
    public final MutableState composer;

    /**
     * The constructor takes the MutableState first and the flag last, an order unlike the field
     * layout. Callers must match it by position, because several parameters share the
     * LinkedHashMap and Function1 types.
     */
    public LazyItemsContent(MutableState composer, app.chat.ChatUiState item, ItemHandler modifier, app.ui3.EdaPalette style, model.Team team, LinkedHashMap colorMap, LinkedHashMap nameMap, LinkedHashMap labelMap, Function1 onSelect, Function1 onDismiss, boolean selected) {
        this.team = team;
        this.colorMap = colorMap;
        this.nameMap = nameMap;
        this.style = style;
        this.labelMap = labelMap;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.item = item;
        this.selected = selected;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ArrayList members = this.team.members;
        SelectorLambda keyFn = new SelectorLambda(23);
        // size is read once here and passed to items as the row count; an empty member list gives
        // zero rows.
        int size = members.size();
        RoutineItemKey spec = new RoutineItemKey(keyFn, 29, members);
        ListContentType itemTypeFn = new ListContentType(2, members);
        LinkedHashMap colorMap = this.colorMap;
        LinkedHashMap nameMap = this.nameMap;
        app.ui3.EdaPalette style = this.style;
        LinkedHashMap labelMap = this.labelMap;
        MutableState composer = this.composer;
        ItemHandler modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        Function1 onDismiss = this.onDismiss;
        app.chat.ChatUiState item = this.item;
        boolean selected = this.selected;
        TeamMemberItem content = new TeamMemberItem(members, colorMap, nameMap, style, labelMap, modifier, onSelect, onDismiss, item, selected, composer);
        // The row content is wrapped in a ComposableLambdaImpl under a fixed key, which is the
        // form items expects for its per-row composable.
        scope.items(size, spec, itemTypeFn, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, content));
        return Unit.INSTANCE;
    }
}
