package app.ui2;

import java.util.List;

import app.chat.ChatActionMenuPopup;
import app.model.SidebarGroup;
import app.ui3.EdaPalette;

/**
 * Body of a dropdown menu with two layouts chosen by the expanded state: the group list when true,
 * the main actions when false.
 */
public final class DropdownMenuContent implements z2.f_2 {
    public final List groups;
    public final EdaPalette palette;
    public final z2.a_2 bottomItem;
    public final boolean enabled;
    public final z2.a_2 topItem;
    public final boolean showSecondary;
    public final z2.a_2 secondaryItem;
    public final String title;
    public final z2.c_2 onChange;
    public final z2.a_2 mainItem;
    public final boolean flag1;
    public final boolean flag2;
    public final z2.a_2 optionalItem;
    public final z2.a_2 sharedItem;
    public final z2.a_2 lastItem;
    public final boolean enabledFlag;
    public final O.c0_2 expanded;
    public final boolean hasExtra;
    public final boolean hasSub;
    public final boolean hasNote;
    public final String note;

    @Override
    public final Object f(Object scopeObject, Object composerObject, Object changedObject) {
        u.z_2 columnScope = (u.z_2) scopeObject;
        O.q_2 composer = (O.q_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        A2.k_2.e(columnScope, "$this$DropdownMenu");
        // Skipped only when changed masked by 17 equals 16 and composer.C() returns true.
        if ((changed & 17) == 16 && composer.C()) {
            composer.R();
        } else {
            O.c0_2 expanded = this.expanded;
            boolean isExpanded = (Boolean) expanded.getValue();
            O.V_2 empty = O.m_2.a;
            EdaPalette palette = this.palette;
            z2.c_2 onChange = this.onChange;
            if (isExpanded) {
                composer.X(-422964546);
                W.a_2 headerContent = ComposableLambdaCache.switcherLambda4;
                composer.X(1787473030);
                Object remembered = composer.N();
                // Created only while the slot is empty and never rebuilt, so it keeps the expanded
                // state seen the first time.
                if (remembered == empty) {
                    remembered = new ConversationLambda(expanded, 29);
                    composer.h0(remembered);
                }
                z2.a_2 collapse = (z2.a_2) remembered;
                composer.q(false);
                K.o_2.b(headerContent, collapse, null, null, null, false, null, null, null, composer, 54, 508);
                composer.X(1787474376);
                List groups = this.groups;
                // Each group gets its own row and remembered click action. Duplicate groups are
                // listed separately.
                for (SidebarGroup group : (List<SidebarGroup>) groups) {
                    W.a_2 itemContent = W.f_2.b(-515187797, new ChatActionDialogContent(3, group), composer);
                    composer.X(1705770695);
                    // The non-short-circuit | makes both composer calls run for every group.
                    boolean itemChanged = composer.f(onChange) | composer.h(group);
                    Object onClick = composer.N();
                    if (itemChanged || onClick == empty) {
                        onClick = new ChatActionMenuPopup(onChange, 27, group);
                        composer.h0(onClick);
                    }
                    z2.a_2 onClickAction = (z2.a_2) onClick;
                    composer.q(false);
                    K.o_2.b(itemContent, onClickAction, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.q(false);
                composer.X(1787478450);
                // With no groups, the header is followed straight by the bottom item, with no
                // divider between them.
                if (!groups.isEmpty()) {
                    K.n0_2.e(null, 0.0F, palette.dividerColor, composer, 0, 3);
                }

                composer.q(false);
                K.o_2.b(ComposableLambdaCache.switcherLambda5, this.bottomItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                composer.q(false);
            } else {
                composer.X(-422541272);
                K.o_2.b(W.f_2.b(1176434852, new GroupMenuDialogContent(1, this.hasExtra), composer), this.topItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                composer.X(1787488006);
                // When showSecondary is false, secondaryItem is never used.
                if (this.showSecondary) {
                    K.o_2.b(W.f_2.b(-1666314199, new GroupMenuDialogContent(2, this.hasSub), composer), this.secondaryItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.q(false);
                W.a_2 expandContent = ComposableLambdaCache.switcherLambda6;
                composer.X(1787493701);
                Object remembered = composer.N();
                // Uses the same one-time creation as the collapse action.
                if (remembered == empty) {
                    remembered = new RoutineListItem(expanded, 0);
                    composer.h0(remembered);
                }
                z2.a_2 expand = (z2.a_2) remembered;
                composer.q(false);
                K.o_2.b(expandContent, expand, null, null, null, this.enabled, null, null, null, composer, 54, 476);
                composer.X(1787495363);
                // The row's action is built from onChange alone. Title only decides whether the
                // row is shown.
                if (!I2.o_2.x0(this.title)) {
                    W.a_2 titleContent = ComposableLambdaCache.switcherLambda7;
                    composer.X(1787497762);
                    boolean titleChanged = composer.f(onChange);
                    Object onTitleClick = composer.N();
                    if (titleChanged || onTitleClick == empty) {
                        onTitleClick = new StateSetterAction(4, onChange);
                        composer.h0(onTitleClick);
                    }
                    z2.a_2 titleAction = (z2.a_2) onTitleClick;
                    composer.q(false);
                    K.o_2.b(titleContent, titleAction, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.q(false);
                // Needs enabled plus flag1 or flag2. For example, enabled true, flag1 false and
                // flag2 true enables it, but with both flags false it stays disabled.
                K.o_2.b(W.f_2.b(1760975404, new GroupMenuDialogContent(3, this.flag1), composer), this.mainItem, null, null, null, (this.enabled) && (this.flag1 || this.flag2), null, null, null, composer, 6, 476);
                composer.X(1787503959);
                // A null optionalItem drops the row entirely.
                if (this.optionalItem != null) {
                    K.o_2.b(W.f_2.b(1478337649, new GroupMenuDialogContent(4, this.hasNote), composer), this.optionalItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.q(false);
                // In this layout the divider is always drawn, unlike in the group list.
                K.n0_2.e(null, 0.0F, palette.dividerColor, composer, 0, 3);
                K.o_2.b(ComposableLambdaCache.switcherLambda8, this.sharedItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                // Needs both enabled and enabledFlag. The note is rendered with the palette in
                // either case.
                K.o_2.b(W.f_2.b(-1069640982, new TextContent(this.note, palette, 4), composer), this.lastItem, null, null, null, this.enabled && this.enabledFlag, null, null, null, composer, 6, 476);
                composer.q(false);
            }
        }

        return m2.z_2.a;
    }

    /**
     * Every argument is stored as given. The groups list is kept by reference.
     */
    public DropdownMenuContent(List groups, EdaPalette palette, z2.a_2 bottomItem, boolean enabled, z2.a_2 topItem, boolean showSecondary, z2.a_2 secondaryItem, String title, z2.c_2 onChange, z2.a_2 mainItem, boolean flag1, boolean flag2, z2.a_2 optionalItem, z2.a_2 sharedItem, z2.a_2 lastItem, boolean enabledFlag, O.c0_2 expanded, boolean hasExtra, boolean hasSub, boolean hasNote, String note) {
        this.groups = groups;
        this.palette = palette;
        this.bottomItem = bottomItem;
        this.enabled = enabled;
        this.topItem = topItem;
        this.showSecondary = showSecondary;
        this.secondaryItem = secondaryItem;
        this.title = title;
        this.onChange = onChange;
        this.mainItem = mainItem;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.optionalItem = optionalItem;
        this.sharedItem = sharedItem;
        this.lastItem = lastItem;
        this.enabledFlag = enabledFlag;
        this.expanded = expanded;
        this.hasExtra = hasExtra;
        this.hasSub = hasSub;
        this.hasNote = hasNote;
        this.note = note;
    }
}
