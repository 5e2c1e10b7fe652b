/*
 * Draws one of two Compose menu bodies, chosen by the kind that the constructor sets. Kind 0 fills
 * a ModalBottomSheet column with a header box, a message built from the agent's name, an optional
 * hint, a section from ChatActions.sheetSection and a confirm row. Kind 1 fills a DropdownMenu
 * with items, each drawn only when its inputs allow. Both constructors write into the same loosely
 * typed fields, and each branch of invoke casts them back to the types it needs, so a field's
 * meaning depends on the kind. Click actions are remembered in the composer and rebuilt only when
 * a value they capture changes.
 */
package app.ui2;

import app.ui3.EdaPalette;

import androidx.compose.foundation.layout.Arrangement;

import android.content.Context;

import app.chat.DeferredAction;
import app.chat.UiActionRunnable;
import app.ui.ActionLambda;
import app.model.AgentAssets;
import app.model.AgentSummary;
import upload.ClickActionFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable content of two menus: kind 0 is the delete-agent bottom sheet, kind 1 the message action dropdown.
 */
public final class AgentActionContent implements Function3 {
    /**
     * Selects the branch in invoke. The sheet constructor sets 0 and the dropdown constructor sets
     * 1; invoke treats any value other than 0 as the dropdown.
     */
    public final int kind;
    /**
     * An AgentSummary for kind 0, whose name goes into the body message. A String for kind 1,
     * tested for blankness and captured by several item actions.
     */
    public final Object agent;
    /**
     * Kind 0: a MutableState handed to AgentListContent. Kind 1: holds the constructor's
     * onSaveImage Function0, which the item shown when hasSelection is true captures together with
     * dismiss.
     */
    public final Object onHide;
    /**
     * Kind 0: a MutableState handed to AgentListContent. Kind 1: a Function0 that may be null;
     * when it is null, the item tagged message-action-select is left out.
     */
    public final Object onSave;
    /**
     * Kind 0: a MutableState handed to AgentListContent. Kind 1: holds the constructor's onCancel
     * parameter, a Function1 captured by the save-image item's action.
     */
    public final Object onSaveImage;
    /**
     * Kind 0: runs when the first header text is clicked. Kind 1: holds the constructor's onHide
     * parameter and serves as dismiss for the items.
     */
    public final Function0 onCancel;
    /**
     * Kind 0: captured with items by the confirm row's click action. Kind 1: captured by the
     * ActionDispatcher of the item gated by showHideHint.
     */
    public final Function1 onConfirm;
    /**
     * Kind 0: an ArrayList whose emptiness picks the confirm label and which the click action
     * captures. Kind 1: the Android Context given to UiActionRunnable.
     */
    public final Object items;
    /**
     * Kind 0: passed on to AgentListContent; the confirm row builds its own label. Kind 1: may be
     * null; when it is not null, it becomes the text of the item tagged message-action-time.
     */
    public final String label;
    /**
     * Kind 0 reads its accent, text, text2 and sendFg colors directly. Kind 1 passes it to each
     * item's content lambda.
     */
    public final EdaPalette palette;
    /**
     * Kind 0: whether the extra hint line is drawn. Kind 1: one condition for showing the
     * ActionDispatcher item.
     */
    public final boolean showHideHint;
    /**
     * Kind 0: the AgentAssets given to the section. Kind 1: the image list. A non-empty list shows
     * the save-image item and can show the ActionDispatcher item even when the agent text is
     * blank.
     */
    public final Object state;
    /**
     * Kind 0: when true, the confirm row is drawn at half alpha and gets no click handler. Kind 1:
     * when true, the item tagged message-action-delete is shown.
     */
    public final boolean hasSelection;

    /**
     * Sheet constructor. It sets kind 0 and stores each argument in the field of the same name, so
     * every cast in the kind 0 branch matches the type received here.
     */
    public AgentActionContent(AgentSummary agent, EdaPalette palette, boolean showHideHint, ArrayList items, boolean hasSelection, Function1 onConfirm, Function0 onCancel, AgentAssets state, String label, MutableState onSave, MutableState onHide, MutableState onSaveImage) {
        this.kind = 0;
        this.agent = agent;
        this.palette = palette;
        this.showHideHint = showHideHint;
        this.items = items;
        this.hasSelection = hasSelection;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.state = state;
        this.label = label;
        this.onSave = onSave;
        this.onHide = onHide;
        this.onSaveImage = onSaveImage;
    }

    /**
     * Dropdown constructor. It sets kind 1, and several arguments land in fields with other names:
     * context in items, onHide in onCancel, onSaveImage in onHide and onCancel in onSaveImage.
     * invoke reads them by those field names.
     */
    public AgentActionContent(String label, String agent, Context context, Function0 onHide, boolean showHideHint, List state, Function1 onConfirm, Function0 onSave, boolean hasSelection, Function0 onSaveImage, Function1 onCancel, EdaPalette palette) {
        this.kind = 1;
        this.label = label;
        this.agent = agent;
        this.items = context;
        this.onCancel = onHide;
        this.showHideHint = showHideHint;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onSave = onSave;
        this.hasSelection = hasSelection;
        this.onHide = onSaveImage;
        this.onSaveImage = onCancel;
        this.palette = palette;
    }

    /**
     * Called with the receiver scope, the Composer and the change bits, and returns Unit.INSTANCE
     * whether it draws or skips. Both branches cast p0 to ColumnScope, so the receiver must be
     * one.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ColumnScope $this$ModalBottomSheet = (ColumnScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                // Throws before anything is drawn if the scope is null.
                Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
                // The body is skipped only when bit 0 of $changed is clear, bit 4 is set and getSkipping()
                // returns true. For example, 16 can skip, while 17 or 0 always draws.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    // skipToGroupEnd leaves the previously drawn content in place without running
                    // the body.
                    $composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column fills the width, stays clear of the navigation bar and scrolls
                    // vertically. Its scroll state starts at 0 and is kept by rememberScrollState,
                    // so the scroll position survives recomposition.
                    Modifier sheetModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifier, 1.0f)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
                    float horizontalPadding = 20;
                    Modifier modifier2 = ComposeJava.padding(sheetModifier, horizontalPadding, 0.0f, horizontalPadding, 24);
                    // Each startReplaceGroup(...) in this body is matched by an endReplaceGroup() on every path, including
                    // branches that draw nothing; add or remove them only in pairs.
                    $composer.startReplaceGroup(1797379250);
                    // The semantics block is created only on the first composition, while the slot
                    // still holds Composer.Companion.getEmpty(). Later passes reuse the same
                    // ActionLambda instance, so the semantics modifier receives the same object
                    // each time.
                    Object remembered = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new ActionLambda(28);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    $composer.endReplaceGroup();
                    // Semantics are attached to the already padded modifier, so they cover the
                    // whole padded column.
                    Modifier columnModifier = SemanticsModifierKt.semantics(modifier2, false, function1);
                    float spacing = 16;
                    // Children are stacked from the start edge with 16 between them. The same
                    // spacing value later pads the confirm row on all sides.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(spacing), Alignment.Companion.getStart(), $composer, 6);
                    int columnKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // createNode is shared by the column, the header box and the row, and each of
                    // them builds a ComposeUiNode through it.
                    Function0 createNode = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created while inserting, and the existing node is
                    // reused otherwise. The node stays open until its matching endNode().
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(createNode);
                    } else {
                        $composer.useNode();
                    }
                    // The setters fetched here for measure policy, locals, key hash and modifier
                    // are reused unchanged for the box and the row.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeJava.set($composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeJava.set($composer, columnLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when getInserting() is true or rememberedValue() no longer equals the
                    // current hash. The box and row repeat this test.
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        CommonUtils.updateAndApply(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // The modifier is set last for the column; the box and the row follow the same
                    // order of policy, locals, key hash and modifier.
                    ComposeJava.set($composer, columnMaterialized, setModifier);

                    // Header row: cancel on the left, title in the center
                    Modifier modifier3 = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // The box places children at the top start by default; each header text then
                    // picks its own position with boxScope.align.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, modifier3);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(createNode);
                    } else {
                        $composer.useNode();
                    }
                    ComposeJava.set($composer, boxMeasurePolicy, setMeasurePolicy);
                    ComposeJava.set($composer, boxLocals, setLocals);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        CommonUtils.updateAndApply(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                    }
                    ComposeJava.set($composer, boxMaterialized, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The first header text is 16 sp; the title that follows is 17 sp and
                    // semi-bold.
                    long cancelSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    EdaPalette palette = this.palette;
                    // The first text is aligned center-start, made clickable with onCancel through
                    // ListHelpers.clickable, padded with paddingHV(4, 8) and drawn in the accent
                    // color.
                    ComposeJava.Text("\u53d6\u6d88",
                            ComposeJava.paddingHV(ListHelpers.clickable(boxScope.align(modifier, Alignment.Companion.getCenterStart()), this.onCancel), 4, 8), palette.accent,
                            cancelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0,
                            131056);
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // The title is centered in the box and drawn in palette.text. fontWeight is
                    // reused later for the confirm button text.
                    ComposeJava.Text("\u5220\u9664\u8fd9\u4e2a Agent\uff1f", boxScope.align(modifier, Alignment.Companion.getCenter()), palette.text, titleSize, null, fontWeight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131024);
                    // This endNode() pairs with the startReusableNode() of the header box; the last two endNode()
                    // calls pair with the row and the column.
                    $composer.endNode();

                    // checkNotNullParameter throws if getName() returns null, before any message
                    // text is built.
                    String name = ((AgentSummary) this.agent).getName();
                    Intrinsics.checkNotNullParameter(name, "name");
                    // The body text is the agent's name placed between two fixed strings.
                    String message = "\u5c06\u5411\u670d\u52a1\u5668\u7533\u8bf7\u5220\u9664\u300c" + name
                            + "\u300d\u3002\u4e2d\u5fc3\u4f1a\u628a\u5b83\u5f52\u6863 90 \u5929\uff0c\u7ba1\u7406\u5458\u53ef\u4ee5\u5728\u8fd9\u671f\u95f4\u6062\u590d\uff1b\u672c\u673a\u4e0a\u7684\u5bf9\u8bdd\u8bb0\u5f55\u548c\u5934\u50cf\u4f1a\u7acb\u523b\u6e05\u6389\u3002";
                    // The body uses 15 sp text with a 21 sp line height in text2; the hint below
                    // uses 14 and 20 in the same color.
                    long bodySize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    long bodyLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(21);
                    ComposeJava.Text(message, null, palette.text2, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null,
                            $composer, 3072, 6, 130034);
                    $composer.startReplaceGroup(-893682227);
                    // The hint line depends on showHideHint, while startReplaceGroup and endReplaceGroup() wrap it either
                    // way, so the pairing never depends on the flag.
                    if (this.showHideHint) {
                        long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                        long hintLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                        ComposeJava.Text("\u5982\u679c\u4ee5\u540e\u53ef\u80fd\u8fd8\u7528\uff0c\u5efa\u8bae\u9690\u85cf\u800c\u4e0d\u662f\u5220\u9664\u3002",
                                null, palette.text2, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null,
                                $composer, 3078, 6, 130034);
                    }
                    $composer.endReplaceGroup();
                    MutableState onHide = (MutableState) this.onHide;
                    MutableState onSaveImage = (MutableState) this.onSaveImage;
                    MutableState onSave = (MutableState) this.onSave;
                    AgentAssets state = (AgentAssets) this.state;
                    String currentLabel = this.label;
                    // The section gets the three MutableState callbacks and the AgentAssets cast back
                    // from the generic fields set by the sheet constructor.
                    ChatActions.sheetSection(ComposableLambdaKt.rememberComposableLambda(-775331193, true, new AgentListContent(palette, state, currentLabel, onSave, onHide, onSaveImage, 0), $composer, 0), $composer, 6);

                    // Confirm button: disabled (half transparent, not clickable) while a selection is pending
                    ArrayList items = (ArrayList) this.items;
                    // The label depends only on whether items is empty: an empty list gives the
                    // first fixed label, and a list with one or more entries gives the second.
                    String label = items.isEmpty() ? "\u5220\u9664 Agent" : "\u5f52\u6863\u6240\u9009\u5e76\u5220\u9664 Agent";
                    Modifier modifier4 = SizeKt.fillMaxWidth(modifier, 1.0f);
                    boolean hasSelection = this.hasSelection;
                    // Alpha is 0.5 when hasSelection is true and 1.0 otherwise. Clipping to a
                    // rounded shape of 18 before the background is drawn gives the rectangular
                    // background rounded corners.
                    Modifier clipped = ClipKt.clip(androidx.compose.ui.draw.AlphaKt.alpha(modifier4, hasSelection ? 0.5f : 1.0f), ComposeJava.RoundedCornerShape(18));
                    Shape backgroundShape = RectangleShapeKt.getRectangleShape();
                    Modifier background = ComposeJava.background(clipped, palette.accent, backgroundShape);
                    // This group encloses both choices. Only the clickable branch opens the nested
                    // group that remembers the click action.
                    $composer.startReplaceGroup(-893598172);
                    Modifier clickModifier;
                    if (hasSelection) {
                        // With a selection, the click part is the empty Modifier, so the row keeps
                        // its look but gets no handler.
                        clickModifier = modifier;
                    } else {
                        $composer.startReplaceGroup(-893597025);
                        Function1 onConfirm = this.onConfirm;
                        // The single | makes changed() run for both onConfirm and items on every
                        // pass. Each call also stores its value in the composer, and
                        // short-circuiting would skip storing items.
                        boolean changed = $composer.changed(onConfirm) | $composer.changed(items);
                        Object action = $composer.rememberedValue();
                        // A new DeferredAction is made only when a captured value changed or
                        // nothing is stored yet; otherwise the stored instance is reused, so
                        // clickable receives the same action object.
                        if (changed || action == empty) {
                            action = new DeferredAction(onConfirm, 5, items);
                            $composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        $composer.endReplaceGroup();
                        // Without a selection, the row becomes clickable with the remembered
                        // action.
                        clickModifier = ListHelpers.clickable(modifier, onClick);
                    }
                    $composer.endReplaceGroup();
                    // then() appends the click part after alpha, clip and background, so enabling
                    // or disabling changes only the handler and not the chain before it.
                    Modifier buttonModifier = background.then(clickModifier);
                    $composer.startReplaceGroup(-893595259);
                    // The semantics block is rebuilt when hasSelection or the label changes, so
                    // ButtonSemantics always captures the current pair.
                    boolean changed = $composer.changed(hasSelection) | $composer.changed(label);
                    Object semanticsBlock = $composer.rememberedValue();
                    if (changed || semanticsBlock == empty) {
                        semanticsBlock = new ButtonSemantics(hasSelection, label, 1);
                        $composer.updateRememberedValue(semanticsBlock);
                    }
                    Function1 semantics = (Function1) semanticsBlock;
                    $composer.endReplaceGroup();
                    // Semantics follow the click part, and padding of 16 on all sides comes last,
                    // so it lies inside the drawn background.
                    Modifier paddedButton = ComposeJava.paddingAll(SemanticsModifierKt.semantics(buttonModifier, false, semantics), spacing);
                    // The row centers its single text both horizontally and vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), $composer, 54);
                    int rowKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, paddedButton);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(createNode);
                    } else {
                        $composer.useNode();
                    }
                    ComposeJava.set($composer, rowPolicy, setMeasurePolicy);
                    ComposeJava.set($composer, rowLocals, setLocals);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        CommonUtils.updateAndApply(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                    }
                    ComposeJava.set($composer, rowMaterialized, setModifier);
                    long buttonTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                    // The button text uses sendFg at 17 sp, with the semi-bold weight shared with
                    // the title.
                    ComposeJava.Text(label, null, palette.sendFg, buttonTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                            199680, 0, 131026);
                    $composer.endNode();
                    $composer.endNode();
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            default: {
                // Dropdown branch, taken for any kind other than 0.
                ColumnScope $this$DropdownMenu = (ColumnScope) p0;
                Composer $composer3 = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // Uses the same skip test on bits 0 and 4 as the sheet branch.
                if (($changed & 17) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // Each conditional item sits in its own replace group, so an item that appears
                    // or disappears does not move the remembered slots of the items that follow
                    // it.
                    $composer3.startReplaceGroup(-1868582077);
                    Object empty = Composer.Companion.getEmpty();
                    EdaPalette palette = this.palette;
                    Modifier.Companion modifier = Modifier.Companion;
                    String label = this.label;
                    // The time item is drawn only when label is not null; it shows the label text
                    // and carries the test tag message-action-time.
                    if (label != null) {
                        Modifier timeModifier = TestTagKt.testTag(modifier, "message-action-time");
                        ComposableLambdaImpl timeText = ComposableLambdaKt.rememberComposableLambda(-1059705062, true, new TextLambda(label, palette, 5), $composer3, 0);
                        $composer3.startReplaceGroup(959509746);
                        // Its click action is a ClickActionFactory created once and never rebuilt,
                        // since it captures nothing from this instance.
                        Object remembered = $composer3.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ClickActionFactory(2);
                            $composer3.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        $composer3.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) timeText, function0, timeModifier, null, null, false, null, null, null, $composer3, 197046, 472);
                    }
                    $composer3.endReplaceGroup();
                    $composer3.startReplaceGroup(-1868573055);
                    String agent = (String) this.agent;
                    // Entries tied to the agent string appear only when agent is not blank.
                    boolean blank = StringsKt.isBlank(agent);
                    // dismiss is captured by every item action except the time item's.
                    Function0 dismiss = this.onCancel;
                    if (!blank) {
                        ComposableLambdaImpl b2 = ComposableLambdaKt.rememberComposableLambda(1312167361, true, new ContentLambda(palette, 21), $composer3, 0);
                        $composer3.startReplaceGroup(-1868568974);
                        Context context = (Context) this.items;
                        // changedInstance is used for the Context and changed for the String and
                        // the callback. All three are evaluated without short-circuiting so that
                        // each value is stored.
                        boolean changed = $composer3.changedInstance(context) | $composer3.changed(agent) | $composer3.changed(dismiss);
                        Object remembered = $composer3.rememberedValue();
                        if (changed || remembered == empty) {
                            // UiActionRunnable captures the Context, the agent text and dismiss,
                            // and is rebuilt when any of the three changes.
                            remembered = new UiActionRunnable(context, agent, dismiss, 20);
                            $composer3.updateRememberedValue(remembered);
                        }
                        Function0 function04 = (Function0) remembered;
                        $composer3.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) b2, function04, null, null, null, false, null, null, null, $composer3, 6, 508);
                    }
                    $composer3.endReplaceGroup();
                    $composer3.startReplaceGroup(-1868564957);
                    boolean showHideHint = this.showHideHint;
                    // The image list is read as a Collection; here only its emptiness and its
                    // identity in the change checks matter.
                    Collection images = (List) this.state;
                    // Shown when showHideHint is set and there is either agent text (not blank) or
                    // at least one image. For example, blank text with an empty list hides it.
                    if (showHideHint && (!StringsKt.isBlank(agent) || !images.isEmpty())) {
                        ComposableLambdaImpl b3 = ComposableLambdaKt.rememberComposableLambda(1881618858, true, new ContentLambda(palette, 22), $composer3, 0);
                        $composer3.startReplaceGroup(-1868559061);
                        Function1 onConfirm = this.onConfirm;
                        // Four values decide when the ActionDispatcher is rebuilt: onConfirm, the
                        // agent text, the image list instance and dismiss.
                        boolean changed = $composer3.changed(onConfirm) | $composer3.changed(agent) | $composer3.changedInstance(images) | $composer3.changed(dismiss);
                        Object remembered = $composer3.rememberedValue();
                        if (changed || remembered == empty) {
                            // The dispatcher is stored in the slot first and then used as the
                            // click action, so the next pass finds it there.
                            ActionDispatcher dispatcher = new ActionDispatcher(onConfirm, agent, images, dismiss, 12);
                            $composer3.updateRememberedValue(dispatcher);
                            remembered = dispatcher;
                        }
                        Function0 function05 = (Function0) remembered;
                        $composer3.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) b3, function05, null, null, null, false, null, null, null, $composer3, 6, 508);
                    }
                    $composer3.endReplaceGroup();
                    $composer3.startReplaceGroup(-1868552846);
                    // The cast allows null. A null onSave or a blank agent text leaves out the
                    // select item; for example, agent text made only of spaces hides it.
                    Function0 function06 = (Function0) this.onSave;
                    if (function06 != null && !StringsKt.isBlank(agent)) {
                        ComposableLambdaImpl b4 = ComposableLambdaKt.rememberComposableLambda(546245129, true, new ContentLambda(palette, 23), $composer3, 0);
                        $composer3.startReplaceGroup(-1868547485);
                        // The select action is rebuilt when onSave or dismiss changes.
                        boolean changed = $composer3.changed(function06) | $composer3.changed(dismiss);
                        Object remembered = $composer3.rememberedValue();
                        if (changed || remembered == empty) {
                            // SequentialAction captures onSave together with dismiss.
                            remembered = new SequentialAction(function06, dismiss, 3);
                            $composer3.updateRememberedValue(remembered);
                        }
                        Function0 function07 = (Function0) remembered;
                        $composer3.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) b4, function07, TestTagKt.testTag(modifier, "message-action-select"), null,
                                null, false, null, null, null, $composer3, 390, 504);
                    }
                    $composer3.endReplaceGroup();
                    $composer3.startReplaceGroup(-1868541293);
                    // The delete item is shown only when hasSelection is true.
                    if (this.hasSelection) {
                        ComposableLambdaImpl b5 = ComposableLambdaKt.rememberComposableLambda(-789128600, true, new ContentLambda(palette, 24), $composer3, 0);
                        $composer3.startReplaceGroup(-1868536893);
                        Function0 onHide = (Function0) this.onHide;
                        boolean changed = $composer3.changed(onHide) | $composer3.changed(dismiss);
                        Object remembered = $composer3.rememberedValue();
                        if (changed || remembered == empty) {
                            // The delete action captures the onHide field, filled from the
                            // constructor's onSaveImage argument, together with dismiss.
                            remembered = new SequentialAction(onHide, dismiss, 4);
                            $composer3.updateRememberedValue(remembered);
                        }
                        Function0 function08 = (Function0) remembered;
                        $composer3.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) b5, function08, TestTagKt.testTag(modifier, "message-action-delete"), null,
                                null, false, null, null, null, $composer3, 390, 504);
                    }
                    $composer3.endReplaceGroup();
                    // The save-image item needs at least one image: a list of one entry shows it,
                    // and an empty list hides it.
                    if (!images.isEmpty()) {
                        ComposableLambdaImpl b6 = ComposableLambdaKt.rememberComposableLambda(-2124502329, true, new ContentLambda(palette, 20), $composer3, 0);
                        $composer3.startReplaceGroup(-1868525269);
                        // onSaveImage holds the dropdown constructor's onCancel argument, a
                        // Function1 captured with the images and dismiss.
                        Function1 onSaveImage = (Function1) this.onSaveImage;
                        boolean changed = $composer3.changed(onSaveImage) | $composer3.changedInstance(images) | $composer3.changed(dismiss);
                        Object remembered = $composer3.rememberedValue();
                        if (changed || remembered == empty) {
                            // Rebuilt when the callback, the image list instance or dismiss
                            // changes.
                            remembered = new UiActionRunnable(onSaveImage, images, dismiss, 21);
                            $composer3.updateRememberedValue(remembered);
                        }
                        Function0 function09 = (Function0) remembered;
                        $composer3.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) b6, function09, TestTagKt.testTag(modifier, "message-action-save-image"), null,
                                null, false, null, null, null, $composer3, 390, 504);
                    }
                }
                // Returns Unit after either drawing the items or skipping.
                return Unit.INSTANCE;
            }
        }
    }
}
