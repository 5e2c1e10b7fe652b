/*
 * Composes the routine task screen: a full-size box holds a column, and a snackbar host sits at
 * the box's bottom centre. The column has a top row (a button, a weighted title, a second button),
 * then status lines and a lazy task list. The connected flag chooses between this full body and a
 * single fixed notice. The RoutinesState fields online, error and loadingSinceMs decide which
 * status lines appear. The task rows, the three MutableState item callbacks, showCount and the
 * item renderer go to CanvasDrawer4, which builds the list content. Layout nodes open with
 * startReusableNode and close with endNode in strict nesting, row inside column inside box, so
 * every start needs its matching end.
 */
package app.ui2;


import app.model.RoutineRowState;
import app.model.RoutinesState;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RoutineTaskPanel implements Function2 {
    public final SnackbarHostState snackbarHost;
    public final boolean connected;
    public final RoutinesState routineState;
    /**
     * Treated as RoutineRowState elements when checking pending operations.
     */
    public final List tasks;
    public final MutableState onItemClick;
    public final MutableState onItemEdit;
    public final MutableState onItemDelete;
    public final boolean showCount;
    public final Function3 itemRenderer;
    /**
     * Used as the click action of the first top-row button; bottomContent plays the same role for
     * the second.
     */
    public final Function0 topContent;
    public final Function0 bottomContent;

    public RoutineTaskPanel(SnackbarHostState snackbarHost, boolean connected, RoutinesState routineState, List tasks, MutableState onItemClick, MutableState onItemEdit, MutableState onItemDelete, boolean showCount, Function3 itemRenderer, Function0 topContent, Function0 bottomContent) {
        this.snackbarHost = snackbarHost;
        this.connected = connected;
        this.routineState = routineState;
        this.tasks = tasks;
        this.onItemClick = onItemClick;
        this.onItemEdit = onItemEdit;
        this.onItemDelete = onItemDelete;
        this.showCount = showCount;
        this.itemRenderer = itemRenderer;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The whole screen is skipped only when the flags report no change and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while composer.getInserting() is true.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, boxLocals, setLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or its stored value differs from the
            // current key, so a reused, unchanged node is not updated again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                CommonUtils.updateAndApply(boxKey, composer, boxKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The column reuses the full-size modifier and adds status and navigation bar insets,
            // keeping content clear of the system bars.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(fillElement));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                CommonUtils.updateAndApply(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposeJava.set(composer, columnNodeModifier, setModifier);
            Modifier rowWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float spacing = 8;
            Modifier rowModifier = ComposeJava.paddingAll(rowWidth, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                CommonUtils.updateAndApply(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeJava.set(composer, rowNodeModifier, setModifier);
            ComposableLambdaImpl topIcon = TextStyles.headlineStyle;
            // Flags 805306368 with mask 510 leave the button at its default enabled state.
            ButtonKt.TextButton(this.topContent, null, false, null, null, null, null, null, null, (Function3) topIcon, composer, 805306368, 510);
            TextStyle titleStyle = composer.consume(TypographyKt.getLocalTypography()).getTitleLarge();
            // Weight 1 with fill lets the title take all free width and pushes the second button
            // to the row's end.
            ComposeJava.Text("例行任务", RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65532);
            List taskList = this.tasks;
            boolean showCount = this.showCount;
            // enabled only when no task has a pending operation
            boolean bottomEnabled;
            // With showCount off the button is disabled. With it on, an empty list enables it;
            // otherwise the scan stops at the first row with a pending value. With three rows and
            // the second pending, the result is false.
            if (showCount) {
                bottomEnabled = true;
                if (!taskList.isEmpty()) {
                    Iterator iterator = taskList.iterator();
                    while (iterator.hasNext()) {
                        if (((RoutineRowState) iterator.next()).pending != null) {
                            bottomEnabled = false;
                            break;
                        }
                    }
                }
            } else {
                bottomEnabled = false;
            }
            ComposableLambdaImpl bottomIcon = TextStyles.titleStyle;
            ButtonKt.TextButton(this.bottomContent, null, bottomEnabled, null, null, null, null, null, null, (Function3) bottomIcon, composer, 805306368, 506);
            // Closes the row node; the column stays open for the status lines and list.
            composer.endNode();
            if (this.connected) {
                // Each optional line sits in its own replace group with a fixed key, so showing or
                // hiding one does not shift the slots of the others.
                composer.startReplaceGroup(-353614110);
                composer.startReplaceGroup(-1258334718);
                RoutinesState routinesState = this.routineState;
                if (!routinesState.online) {
                    ComposeJava.Text("连接已断开，操作暂不可用", ComposeJava.paddingHV(companion, 20, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1258331033);
                String str = routinesState.error;
                // Shown in the colour scheme's error colour.
                if (str != null) {
                    ComposeJava.Text(str, ComposeJava.paddingAll(companion, 20), ComposeJava.getError(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1258327609);
                Long loadingSince = routinesState.loadingSinceMs;
                if (loadingSince != null) {
                    ComposeJava.LinearProgressIndicator(SizeKt.fillMaxWidth(companion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1258324090);
                // The hint appears only when nothing is loading, there is no error and the list is
                // empty.
                if (taskList.isEmpty() && loadingSince == null && str == null) {
                    Modifier hintModifier = ComposeJava.paddingAll(companion, 20);
                    ComposeJava.Text("在聊天里让它设一个例行任务", hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                composer.endReplaceGroup();
                // Weight 1 gives the list the column height left after the top row and status
                // lines.
                Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                float contentPadding = 16;
                PaddingValues paddingValues = ComposeJava.PaddingValues(contentPadding, contentPadding, contentPadding, contentPadding);
                Arrangement.HorizontalOrVertical itemSpacing = ComposeJava.spacedBy(spacing);
                composer.startReplaceGroup(-1258311900);
                // Bitwise | runs every changed check on each pass, keeping slot order stable. A
                // change in any input rebuilds the list content block.
                boolean changed = composer.changedInstance(taskList) | composer.changed(this.onItemClick) | composer.changed(this.onItemEdit) | composer.changed(this.onItemDelete) | composer.changed(showCount) | composer.changed(this.itemRenderer);
                Object listBlock = composer.rememberedValue();
                if (changed || listBlock == Composer.Companion.getEmpty()) {
                    listBlock = new CanvasDrawer4(taskList, this.onItemClick, this.onItemEdit, this.onItemDelete, showCount, this.itemRenderer);
                    composer.updateRememberedValue(listBlock);
                }
                Function1 listContent = (Function1) listBlock;
                composer.endReplaceGroup();
                // Items are padded by 16 on each side and spaced 8 apart, the same value as the
                // row padding.
                LazyDslKt.LazyColumn(listModifier, null, paddingValues, false, itemSpacing, null, null, false, listContent, composer, 24960, 234);
                composer.endReplaceGroup();
            } else {
                // Without connection the column holds just this notice and no list.
                composer.startReplaceGroup(-1258337950);
                ComposeJava.Text("当前助手暂不支持例行任务", ComposeJava.paddingAll(companion, 20), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                composer.endReplaceGroup();
            }
            // Closes the column; the snackbar below is a direct child of the box.
            composer.endNode();
            // Aligned to the box bottom, then raised above the navigation bar and keyboard. The
            // test tag lets tests find the host.
            Modifier snackbarModifier = TestTagKt.testTag(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(boxScope.align(companion, Alignment.Companion.getBottomCenter()))), "routine-snackbar");
            SnackbarHostKt.SnackbarHost(this.snackbarHost, snackbarModifier, null, composer, 0, 4);
            // Closes the box node.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
