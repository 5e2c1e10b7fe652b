/*
 * Emits one row per ModelOption in rows inside a column scope, as a composable lambda body. Each
 * row after the first is preceded by a divider; the row itself is a Row node holding the option's
 * display name and a trailing slot with a spinner, a check mark or nothing. The boolean fields and
 * selectedRef decide which rows accept clicks and which one shows the spinner, and a click calls
 * onModelSelected through a SelectionCallback remembered per option.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;

import app.model.ModelOption;
import state.SelectionCallback;
import app.ui3.EdaPalette;
import ui.ClickableModifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListContent3 implements Function3 {
    public final List rows;
    public final boolean selectable;
    /**
     * True while a selection is pending; it turns every row's click off and, with selectedRef,
     * picks the row that shows the spinner.
     */
    public final boolean hasSelection;
    public final String selectedRef;
    public final Function1 onModelSelected;
    public final EdaPalette colors;

    public ItemListContent3(List rows, boolean selectable, boolean hasSelection, String selectedRef,
            Function1 onModelSelected, EdaPalette colors) {
        this.rows = rows;
        this.selectable = selectable;
        this.hasSelection = hasSelection;
        this.selectedRef = selectedRef;
        this.onModelSelected = onModelSelected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object marker, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) marker;
        Composer composer = (Composer) composerArg;
        // Bit flags from the caller telling which inputs changed; only the 0x11 bits are read
        // below.
        int number = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ManagementGroup");
        // 16 is the unchanged flag of the second slot. The loop is skipped only when nothing
        // changed and composer.getSkipping() allows skipping.
        if ((number & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterator iterator = rows.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only become negative after int overflow. throwIndexOverflow() is followed by
                // throw null, so this branch never falls through.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ModelOption option = (ModelOption) next;
                // The divider sits in its own replace group, so its absence at index 0 does not
                // shift the slots of the rest of the row.
                composer.startReplaceGroup(-810415799);
                if (index > 0) {
                    ListHelpers.rowDivider(18, composer, 6);
                }
                composer.endReplaceGroup();
                boolean selectable = this.selectable;
                boolean hasSelection = this.hasSelection;
                int clickable;
                // For example, selectable true, option not current and nothing pending gives a
                // clickable row; the current row, or any row while hasSelection is true, is not
                // clickable.
                if (selectable && !option.current && !hasSelection) {
                    clickable = 1;
                } else {
                    clickable = 0;
                }
                String selectedRef;
                int showProgress;
                // With hasSelection true and selectedRef "a", only the row whose ref is "a" shows
                // the spinner; a null selectedRef shows no spinner at all.
                if (hasSelection && (selectedRef = this.selectedRef) != null && option.ref.equals(selectedRef)) {
                    showProgress = 1;
                } else {
                    showProgress = 0;
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                // This group wraps both branches, so switching a row between clickable and not
                // clickable replaces the remembered callback slot instead of misaligning later
                // slots.
                composer.startReplaceGroup(-810404572);
                Object empty = Composer.Companion.getEmpty();
                Modifier selectClickable;
                if (clickable != 0) {
                    composer.startReplaceGroup(1431937339);
                    Function1 onModelSelected = this.onModelSelected;
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer sees the same sequence of checks each time.
                    boolean changedInstance = composer.changed(onModelSelected) | composer.changedInstance(option);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt when the handler or the option instance changed, or
                    // on first composition when nothing is remembered yet.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new SelectionCallback(onModelSelected, 6, option);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    selectClickable = ListHelpers.withClick(companion, onClick);
                } else {
                    selectClickable = companion;
                }
                // This closes the group opened before the branch. Each composer.startReplaceGroup key must be
                // matched by one composer.endReplaceGroup() on every path.
                composer.endReplaceGroup();
                // Width fill comes first, then the click, then semantics and padding, so the click
                // area spans the whole padded row.
                Modifier forParent = fillWidth.then(selectClickable);
                composer.startReplaceGroup(1431939858);
                boolean optionChanged = composer.changedInstance(option);
                Object rememberedSemantics = composer.rememberedValue();
                // The semantics block depends only on option, so it is rebuilt only when the
                // option instance changes.
                if (optionChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new ClickableModifier(12, option);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                Function1 semantics = (Function1) rememberedSemantics;
                composer.endReplaceGroup();
                Modifier withSemantics = SemanticsModifierKt.semantics(forParent, false, semantics);
                // size is used both as the second padding value and as the spinner's size.
                float size = 16;
                Modifier paddingValues = ComposeJava.paddingHV(withSemantics, 18, size);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy layout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                // The key hash, the current locals and the materialized modifier are read before
                // the node starts, then written into it below.
                int currentCompositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposedModifierKt.materializeModifier(composer, paddingValues);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created on first insertion; on later passes the existing node is
                // reused and only its properties are updated.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, layout, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only for a new node or when it differs from the
                // remembered one, which skips redundant updates.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                    CommonUtils.updateAndApply(currentCompositeKeyHash, composer, currentCompositeKeyHash,
                            block);
                }
                ComposeJava.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
                String name = option.displayName;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                EdaPalette colors = this.colors;
                boolean current = option.current;
                // Rows that are neither clickable nor current are dimmed with text3; for example
                // every non-current row while a selection is pending.
                long textColor = clickable == 0 && !current ? colors.text3 : colors.text;
                ComposeJava.Text(name, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(companion, 1.0F, true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131056);
                // The spinner outranks the check mark, so the pending row shows progress even if
                // it is also current; each branch, including the empty one, has its own group key
                // so switching branches replaces the slot contents.
                if (showProgress != 0) {
                    composer.startReplaceGroup(-1921911886);
                    Modifier indicatorModifier = ComposeJava.size(companion, size);
                    ComposeJava.CircularProgressIndicator(indicatorModifier, colors.text3, 2, 0L, 0, composer, 390, 24);
                    composer.endReplaceGroup();
                } else if (current) {
                    composer.startReplaceGroup(-1921749229);
                    ListHelpers.checkMark(colors.accent, 0, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1921677154);
                    composer.endReplaceGroup();
                }
                // Closes the Row node opened by startReusableNode for this option before the next
                // iteration.
                composer.endNode();
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
