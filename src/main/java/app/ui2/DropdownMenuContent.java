/*
 * Fills a Material3 dropdown menu with items, switching between two layouts on the Boolean held in
 * expanded. When it is true, the menu shows a header item, then one item per SidebarGroup whose
 * click action is built from onChange and that group, then a divider when any groups exist, then a
 * closing item running bottomItem. Otherwise it shows a fixed run of action items, some present
 * only when a flag, a non-blank title or a non-null optionalItem calls for them, followed by a
 * divider and two final items. Click lambdas are remembered so recomposition reuses them until
 * their captured inputs change.
 */
package app.ui2;

import java.util.List;

import app.chat.ChatActionMenuPopup;
import app.model.SidebarGroup;
import app.ui3.EdaPalette;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Invoked as the content of a DropdownMenu with its ColumnScope, a Composer and change flags. All
 * inputs are fixed at construction, and enabled gates every item except the header in the expanded
 * layout.
 */
public final class DropdownMenuContent implements Function3 {
    /**
     * Read as a list of SidebarGroup; any other element type fails with ClassCastException in the
     * loop.
     */
    public final List groups;
    public final EdaPalette palette;
    public final Function0 bottomItem;
    public final boolean enabled;
    public final Function0 topItem;
    public final boolean showSecondary;
    public final Function0 secondaryItem;
    public final String title;
    /**
     * Captured by the group items' click actions and by the title item's action, and used as a key
     * when remembering them.
     */
    public final Function1 onChange;
    public final Function0 mainItem;
    /**
     * The main item is enabled only when enabled holds and flag1 or flag2 is true; flag1 is also
     * handed to that item's content.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final Function0 optionalItem;
    public final Function0 sharedItem;
    public final Function0 lastItem;
    /**
     * Combined with enabled to decide whether the last item can be clicked.
     */
    public final boolean enabledFlag;
    /**
     * Holds a Boolean whose value picks the menu layout. The remembered actions of the header and
     * expand items capture this state.
     */
    public final MutableState expanded;
    public final boolean hasExtra;
    public final boolean hasSub;
    public final boolean hasNote;
    public final String note;

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnScope columnScope = (ColumnScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        // Skipped only when changed masked by 17 equals 16 and composer.getSkipping() returns true.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState expanded = this.expanded;
            // Unboxing needs a non-null Boolean in expanded; otherwise this throws
            // NullPointerException.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object empty = Composer.Companion.getEmpty();
            EdaPalette palette = this.palette;
            Function1 onChange = this.onChange;
            if (isExpanded) {
                composer.startReplaceGroup(-422964546);
                ComposableLambdaImpl headerContent = ComposableLambdaCache.switcherLambda4;
                composer.startReplaceGroup(1787473030);
                Object remembered = composer.rememberedValue();
                // Remembered with no key, so the lambda first built here is kept for this slot
                // even if a later instance carries a different expanded state.
                if (remembered == empty) {
                    remembered = new ConversationLambda(expanded, 29);
                    composer.updateRememberedValue(remembered);
                }
                Function0 collapse = (Function0) remembered;
                composer.endReplaceGroup();
                // Default mask 508 has bit 5 set, so enabled takes DropdownMenuItem's default and
                // the false passed here is ignored. The other items use 476, which leaves bit 5
                // clear, so their enabled argument applies. The changed value 54 marks both the
                // text and the click argument as static, while 6 marks only the text.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) headerContent, collapse, null, null, null, false, null, null, null, composer, 54, 508);
                composer.startReplaceGroup(1787474376);
                List groups = this.groups;
                for (SidebarGroup group : (List<SidebarGroup>) groups) {
                    ComposableLambdaImpl itemContent = ComposableLambdaKt.rememberComposableLambda(-515187797, true, new ChatActionDialogContent(3, group), composer, 0);
                    composer.startReplaceGroup(1705770695);
                    // Rebuilt when onChange changes or a different group instance lands in this
                    // iteration's slot; the | keeps both changed calls recorded.
                    boolean itemChanged = composer.changed(onChange) | composer.changedInstance(group);
                    Object onClick = composer.rememberedValue();
                    if (itemChanged || onClick == empty) {
                        onClick = new ChatActionMenuPopup(onChange, 27, group);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onClickAction = (Function0) onClick;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) itemContent, onClickAction, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.endReplaceGroup();
                composer.startReplaceGroup(1787478450);
                // An empty groups list skips the divider, leaving the header directly above the
                // bottom item.
                if (!groups.isEmpty()) {
                    ComposeJava.HorizontalDivider(null, 0.0F, palette.line, composer, 0, 3);
                }

                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaCache.switcherLambda5, this.bottomItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-422541272);
                // The top item's content is built from hasExtra. The same GroupMenuDialogContent
                // type, with kinds 1 to 4, renders four different items in this layout.
                AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(1176434852, true, new GroupMenuDialogContent(1, this.hasExtra), composer, 0), this.topItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                composer.startReplaceGroup(1787488006);
                if (this.showSecondary) {
                    AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(-1666314199, true, new GroupMenuDialogContent(2, this.hasSub), composer, 0), this.secondaryItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.endReplaceGroup();
                ComposableLambdaImpl expandContent = ComposableLambdaCache.switcherLambda6;
                composer.startReplaceGroup(1787493701);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new RoutineListItem(expanded, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 expand = (Function0) remembered;
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) expandContent, expand, null, null, null, this.enabled, null, null, null, composer, 54, 476);
                composer.startReplaceGroup(1787495363);
                // A title that is empty or only whitespace, such as "  ", hides this item. The
                // title text itself is not passed to the item's content.
                if (!StringsKt.isBlank(this.title)) {
                    ComposableLambdaImpl titleContent = ComposableLambdaCache.switcherLambda7;
                    composer.startReplaceGroup(1787497762);
                    boolean titleChanged = composer.changed(onChange);
                    Object onTitleClick = composer.rememberedValue();
                    if (titleChanged || onTitleClick == empty) {
                        onTitleClick = new StateSetterAction(4, onChange);
                        composer.updateRememberedValue(onTitleClick);
                    }
                    Function0 titleAction = (Function0) onTitleClick;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) titleContent, titleAction, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.endReplaceGroup();
                // For example, enabled true, flag1 false and flag2 true gives an enabled item,
                // while enabled false disables it whatever the flags are.
                AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(1760975404, true, new GroupMenuDialogContent(3, this.flag1), composer, 0), this.mainItem, null, null, null, (this.enabled) && (this.flag1 || this.flag2), null, null, null, composer, 6, 476);
                composer.startReplaceGroup(1787503959);
                // optionalItem is the only nullable click action here; null leaves the item out
                // entirely.
                if (this.optionalItem != null) {
                    AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(1478337649, true, new GroupMenuDialogContent(4, this.hasNote), composer, 0), this.optionalItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                }

                composer.endReplaceGroup();
                // Unlike in the expanded layout, this divider is always drawn.
                ComposeJava.HorizontalDivider(null, 0.0F, palette.line, composer, 0, 3);
                AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaCache.switcherLambda8, this.sharedItem, null, null, null, this.enabled, null, null, null, composer, 6, 476);
                // Enabled only when both enabled and enabledFlag hold; its content is built from
                // note and the palette.
                AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(-1069640982, true, new TextContent(this.note, palette, 4), composer, 0), this.lastItem, null, null, null, this.enabled && this.enabledFlag, null, null, null, composer, 6, 476);
                composer.endReplaceGroup();
            }
        }

        return Unit.INSTANCE;
    }

    public DropdownMenuContent(List groups, EdaPalette palette, Function0 bottomItem, boolean enabled, Function0 topItem, boolean showSecondary, Function0 secondaryItem, String title, Function1 onChange, Function0 mainItem, boolean flag1, boolean flag2, Function0 optionalItem, Function0 sharedItem, Function0 lastItem, boolean enabledFlag, MutableState expanded, boolean hasExtra, boolean hasSub, boolean hasNote, String note) {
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
