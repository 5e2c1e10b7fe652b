/*
 * Builds the items of a Material 3 dropdown menu inside its column scope: optional voice-call and
 * colour-pick entries, a delete entry, and a further entry enabled only when canEdit is true and
 * isPinned is false. An entry is left out when its callback is null. Each click handler is a
 * StateResetAction made from the caller's Function0, the shared menuState and a number. Handlers
 * and semantics objects are remembered in the composer and rebuilt only when their input changes.
 */
package app.ui2;

import app.chat.SemanticsAction;
import app.ui.SemanticsUpdater;
import app.ui3.EdaPalette;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuContent2 implements Function3 {
    /**
     * canEdit and isPinned are read only when onMore is non-null, where they decide whether that
     * entry is enabled.
     */
    public final boolean canEdit;
    public final Function0 onColorPick;
    public final Function0 onDelete;
    public final Function0 onMore;
    /**
     * onVoiceCall and onColorPick are read only when showVoiceOptions is true, and either may be
     * null.
     */
    public final Function0 onVoiceCall;
    public final EdaPalette palette;
    /**
     * Passed into every StateResetAction built here; this class never reads or writes it itself.
     */
    public final MutableState menuState;
    public final boolean isPinned;
    public final boolean showVoiceOptions;

    /**
     * No argument is null-checked. A null Function0 simply removes its entry.
     */
    public DropdownMenuContent2(boolean showVoiceOptions, Function0 onVoiceCall, Function0 onColorPick, Function0 onDelete, Function0 onMore, EdaPalette palette, MutableState menuState, boolean canEdit, boolean isPinned) {
        this.palette = palette;
        this.menuState = menuState;
        this.showVoiceOptions = showVoiceOptions;
        this.onVoiceCall = onVoiceCall;
        this.onColorPick = onColorPick;
        this.onDelete = onDelete;
        this.onMore = onMore;
        this.canEdit = canEdit;
        this.isPinned = isPinned;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnScope scope = (ColumnScope) scopeObject;
        Composer composer = (Composer) composerObject;
        // The third argument must be a Number, or the cast throws ClassCastException.
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The mask keeps bits 0 and 4. 16 can take the skipToGroupEnd() path when getSkipping() is true, while 0, 1 and 17
        // always draw.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Closed by endReplaceGroup() after the loop, even when showVoiceOptions is false. Each later startReplaceGroup
            // is closed by an endReplaceGroup() before the next one, so keep the pairs balanced when adding
            // items.
            composer.startReplaceGroup(1737825258);
            // Read once so that every remembered-value check below compares against the same
            // sentinel.
            Object empty = Composer.Companion.getEmpty();
            MutableState menuState = this.menuState;
            EdaPalette palette = this.palette;
            Modifier.Companion modifier = Modifier.Companion;
            if (showVoiceOptions) {
                // Entries without an action are skipped.
                for (Pair entry : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("\u8bed\u97f3\u901a\u8bdd", onVoiceCall),
                        new Pair("\u9009\u62e9\u97f3\u8272", onColorPick)})) {
                    String label = (String) entry.getFirst();
                    Function0 action = (Function0) entry.getSecond();
                    // Each pair gets its own replace group. It opens whether or not the action is
                    // null and closes after the if, so both iterations keep a matching group
                    // structure.
                    composer.startReplaceGroup(1737833200);
                    if (action != null) {
                        // The label is remembered under a fixed key, with MenuItemLabel built from
                        // the palette, the label and 0.
                        ComposableLambdaImpl text = ComposableLambdaKt.rememberComposableLambda(-548969186, true, new MenuItemLabel(palette, label, 0), composer, 0);
                        composer.startReplaceGroup(786062200);
                        boolean actionChanged = composer.changed(action);
                        Object clickValue = composer.rememberedValue();
                        // A new handler is built only when composer.changed(action) is true or rememberedValue()
                        // returns the sentinel Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                        if (actionChanged || clickValue == empty) {
                            // The three StateResetAction call sites in this method pass 10, 11 and
                            // 12 as the last argument.
                            clickValue = new StateResetAction(action, menuState, 10);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(786065212);
                        // The semantics object depends only on the label string, so
                        // composer.changed(label) decides whether it is rebuilt.
                        boolean labelChanged = composer.changed(label);
                        Object semanticsValue = composer.rememberedValue();
                        if (labelChanged || semanticsValue == empty) {
                            semanticsValue = new SemanticsUpdater(label, 20);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        Function1 semantics = (Function1) semanticsValue;
                        composer.endReplaceGroup();
                        // No leading content is given for these entries, unlike delete and the
                        // last entry. 6 and 504 are passed unchanged.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, onClick, SemanticsModifierKt.semantics(modifier, false, semantics), null, null, false, null, null, null, composer, 6, 504);
                    }
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1737847240);
            Function0 onDelete = this.onDelete;
            // Drawn only for a non-null onDelete. The surrounding group is still closed by the
            // endReplaceGroup after this block.
            if (onDelete != null) {
                composer.startReplaceGroup(786082237);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    // Takes no inputs, so it is built once, stored with updateRememberedValue, and reused after that.
                    semanticsValue = new ConversationActionHandler(16);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 semantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                Modifier itemModifier = SemanticsModifierKt.semantics(modifier, false, semantics);
                // The text and the leading content both come from PaletteContent, with 10 for the
                // text and 11 for the leading content.
                ComposableLambdaImpl text = ComposableLambdaKt.rememberComposableLambda(1417209528, true, new PaletteContent(palette, 10), composer, 0);
                composer.startReplaceGroup(786079414);
                boolean deleteChanged = composer.changed(onDelete);
                Object clickValue = composer.rememberedValue();
                if (deleteChanged || clickValue == empty) {
                    clickValue = new StateResetAction(onDelete, menuState, 11);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.endReplaceGroup();
                ComposableLambdaImpl leading = ComposableLambdaKt.rememberComposableLambda(-1564639237, true, new PaletteContent(palette, 11), composer, 0);
                // Passes the leading lambda in the fourth position, with 3078 and 496 instead of 6
                // and 504.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) text, onClick, itemModifier, (Function2) leading, null, false, null, null, null, composer, 3078, 496);
            }
            composer.endReplaceGroup();
            Function0 onMore = this.onMore;
            if (onMore != null) {
                boolean canEdit = this.canEdit;
                boolean isPinned = this.isPinned;
                // For example, canEdit true and isPinned false give true. A pinned item, or
                // canEdit false, gives false and disables the entry.
                boolean enabled = canEdit && !isPinned;
                composer.startReplaceGroup(786126390);
                // The semantics object depends only on enabled, so it is rebuilt whenever enabled
                // flips.
                boolean enabledChanged = composer.changed(enabled);
                Object semanticsValue = composer.rememberedValue();
                if (enabledChanged || semanticsValue == empty) {
                    semanticsValue = new SemanticsAction(16, enabled);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 semantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                Modifier itemModifier = SemanticsModifierKt.semantics(modifier, false, semantics);
                // ToggleMenuLabel is built twice with the arguments in different orders:
                // (isPinned, enabled, palette) for the text, and (isPinned, palette, enabled) for
                // the leading content. The order picks which constructor runs, so keep it when
                // editing.
                ComposableLambdaImpl text = ComposableLambdaKt.rememberComposableLambda(486005231, true, new ToggleMenuLabel(isPinned, enabled, palette), composer, 0);
                composer.startReplaceGroup(786123511);
                boolean moreChanged = composer.changed(onMore);
                Object clickValue = composer.rememberedValue();
                if (moreChanged || clickValue == empty) {
                    clickValue = new StateResetAction(onMore, menuState, 12);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.endReplaceGroup();
                // enabled is the sixth argument, the enabled parameter of Material 3
                // DropdownMenuItem, so a disabled entry is still drawn but does not react to
                // clicks.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) text, onClick, itemModifier, ComposableLambdaKt.rememberComposableLambda(-327471502, true, new ToggleMenuLabel(isPinned, palette, enabled), composer, 0), null, enabled, null, null, null, composer, 3078,
                        464);
            }
        }
        // Reached on both the skip path and the draw path.
        return Unit.INSTANCE;
    }
}
