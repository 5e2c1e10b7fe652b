package app.ui2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LazyItemsContent implements z2.c_2 {
    public final model.Team team;
    public final LinkedHashMap colorMap;
    public final LinkedHashMap nameMap;
    public final LinkedHashMap labelMap;
    public final z2.c_2 onSelect;
    public final boolean selected;
    public final app.chat.ChatUiState item;
    public final z2.c_2 onDismiss;
    public final app.ui3.EdaPalette style;
    public final ItemHandler modifier;
    public final O.c0_2 composer;

    /**
     * Arguments start with composer and item and end with selected. This differs from the field
     * order, so callers must match it positionally.
     */
    public LazyItemsContent(O.c0_2 composer, app.chat.ChatUiState item, ItemHandler modifier, app.ui3.EdaPalette style, model.Team team, LinkedHashMap colorMap, LinkedHashMap nameMap, LinkedHashMap labelMap, z2.c_2 onSelect, z2.c_2 onDismiss, boolean selected) {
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
    public final Object i(Object obj) {
        v.g_2 scope = (v.g_2) obj;
        A2.k_2.e(scope, "$this$LazyColumn");
        ArrayList members = this.team.members;
        SelectorLambda keyFn = new SelectorLambda(23);
        // The count is read from members when this runs. spec, itemTypeFn and content keep the
        // same list, so per-index lookups agree with it.
        int size = members.size();
        A0.k0_2 spec = new A0.k0_2(keyFn, 29, members);
        B.h_2 itemTypeFn = new B.h_2(2, members);
        LinkedHashMap colorMap = this.colorMap;
        LinkedHashMap nameMap = this.nameMap;
        app.ui3.EdaPalette style = this.style;
        LinkedHashMap labelMap = this.labelMap;
        O.c0_2 composer = this.composer;
        ItemHandler modifier = this.modifier;
        z2.c_2 onSelect = this.onSelect;
        z2.c_2 onDismiss = this.onDismiss;
        app.chat.ChatUiState item = this.item;
        boolean selected = this.selected;
        // Every row gets the same maps, callbacks and state through TeamMemberItem. An empty team
        // yields zero rows.
        TeamMemberItem content = new TeamMemberItem(members, colorMap, nameMap, style, labelMap, modifier, onSelect, onDismiss, item, selected, composer);
        scope.w(size, spec, itemTypeFn, new W.a_2(-632812321, content, true));
        return m2.z_2.a;
    }
}
