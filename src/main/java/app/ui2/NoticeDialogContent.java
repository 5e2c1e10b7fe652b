/*
 * Composes the client-notice card: a bordered, shadowed column holding a header row, a
 * height-capped scrolling body and a right-aligned acknowledge button. The header row has a bell
 * icon and an optional title. Two Animatables drive a graphics layer on the card, and the click
 * handler is remembered per callback and notice. Every layout node is opened with
 * startReusableNode and closed with endNode in strict nesting order, so moving any block means
 * moving its matching close too.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.chat.DeferredAction;
import app.model.ClientNotice;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class NoticeDialogContent implements Function2 {
    public final Animatable primaryAnimation;
    public final Animatable secondaryAnimation;
    public final EdaPalette strings;
    public final long backgroundColor;
    public final ClientNotice notice;
    public final Function1 onAckClick;

    /**
     * The palette supplies the surface, line and text colors. The long is the accent used for the
     * icon circle, the icon tint and the button fill.
     */
    public NoticeDialogContent(Animatable animatedValue, Animatable animatedValue2, EdaPalette edaPalette, long j, ClientNotice clientNotice, Function1 function13) {
        this.primaryAnimation = animatedValue;
        this.secondaryAnimation = animatedValue2;
        this.strings = edaPalette;
        this.backgroundColor = j;
        this.notice = clientNotice;
        this.onAckClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two changed bits equal 2 and the composer allows skipping, nothing has
        // changed. The previous output is then kept and none of the groups below are entered.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 14 serves as both the card's corner radius and the bell icon's size.
            float baseSize = 14;
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(baseSize);
            Modifier.Companion modifier = Modifier.Companion;
            // Modifiers apply outside-in: 16 of horizontal padding first, then the test tag, then
            // a maximum width of 400 (NaN leaves the minimum open), then full width. On a 600-wide
            // window the card is 400 wide; on a 300-wide one it is 268.
            Modifier dialogModifier = SizeKt.fillMaxWidth(ComposeJava.widthIn(TestTagKt.testTag(ComposeJava.paddingHV(modifier, 16, 0.0f), "client-notice-dialog"), Float.NaN, 400), 1.0f);
            // Caches the graphics-layer block in the slot table and rebuilds it only when either
            // Animatable instance changes. graphicsLayer therefore receives the same lambda across
            // ordinary recompositions.
            composer.startReplaceableGroup(421139272);
            Animatable primary = this.primaryAnimation;
            boolean primaryChanged = composer.changedInstance(primary);
            Animatable secondary = this.secondaryAnimation;
            boolean changed = primaryChanged | composer.changedInstance(secondary);
            Object layerValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the empty sentinel on first composition, which forces
            // creation even when no change was reported.
            if (changed || layerValue == empty) {
                layerValue = new LayerBlock(primary, 7, secondary);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.endReplaceableGroup();
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(dialogModifier, layerBlock);
            // 12 is reused as the shadow elevation, the gap between icon and title, and the gap
            // above the body.
            float gap = 12;
            long base = ComposeJava.getBlack();
            // The shadow clips to the same rounded shape. Its ambient and spot colors are both
            // black at 16% alpha.
            Modifier shadowed = ComposeJava.shadow(layered, gap, shape, true, ComposeJava.copyAlpha(base, 0.16f), ComposeJava.copyAlpha(base, 0.16f));
            EdaPalette palette = this.strings;
            // The background is drawn before the 1-wide border on the same shape, so the border
            // sits on top of the surface color.
            Modifier filled = ComposeJava.background(shadowed, palette.surface, shape);
            Modifier bordered = ComposeJava.border(filled, 1, palette.line, shape);
            float spacing = 20;
            // The 20 padding is applied last, inside the border, so content stays 20 clear of the
            // edge.
            Modifier columnModifier = ComposeJava.paddingAll(bordered, spacing);

            // Outer column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Standard layout-node emission: read the compound key hash and current locals, and
            // materialize the modifier. Then create a node on first composition or reuse the
            // existing one, and set policy, locals, hash and modifier. The blocks below repeat
            // this sequence.
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, columnLocals, setDensity);
            Function2 setTag = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                CommonUtils.updateAndApply(columnHash, composer, columnHash, setTag);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnMaterialized, setModifier);

            // Header row with icon and title.
            Alignment.Vertical headerAlignment = Alignment.Companion.getTop();
            // Row children start at the leading edge and align to the top, so a wrapped title
            // keeps the icon level with its first line.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), headerAlignment, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            // The header row carries only the bare companion modifier, so it sizes to its
            // children.
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocals, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerHash))) {
                CommonUtils.updateAndApply(headerHash, composer, headerHash, setTag);
            }
            ComposeJava.set(composer, headerMaterialized, setModifier);
            // A 32-wide circle filled with the accent at 12% alpha frames the 14-wide icon, which
            // is tinted with the full accent.
            Modifier iconBoxSize = ComposeJava.size(modifier, 32);
            long accent = this.backgroundColor;
            Modifier iconBoxModifier = ComposeJava.background(iconBoxSize, ComposeJava.copyAlpha(accent, 0.12f), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconBoxHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, iconBoxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, iconBoxLocals, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iconBoxHash))) {
                CommonUtils.updateAndApply(iconBoxHash, composer, iconBoxHash, setTag);
            }
            ComposeJava.set(composer, iconBoxMaterialized, setModifier);
            ComposeJava.Icon(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifier, baseSize), accent, composer, 432, 0);
            // Closes the icon box node; the endNode after the title closes the header row.
            composer.endNode();
            ClientNotice clientNotice = this.notice;
            String rawTitle = clientNotice.title;
            // An empty title becomes null. A notice whose title is "" therefore shows only the
            // icon, with no spacer.
            String title = rawTitle.length() <= 0 ? null : rawTitle;
            // The replaceable group wraps the conditional so the slot table stays aligned whether
            // or not the title is present across recompositions.
            composer.startReplaceableGroup(1354634236);
            if (title != null) {
                SpacerKt.Spacer(ComposeJava.width(modifier, gap), composer, 0);
                long titleSize = TextUnitKt.getSp(15);
                long titleLineHeight = TextUnitKt.getSp(21);
                FontWeight weight = FontWeight.Companion.getSemiBold();
                // Weight 1 with fill gives the title all row width left after the icon and spacer,
                // so long titles wrap instead of running past the card edge.
                ComposeJava.Text(title, TestTagKt.testTag(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), "client-notice-title"), palette.text, titleSize, null, weight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130000);
            }
            composer.endReplaceableGroup();
            composer.endNode();

            // Scrollable body.
            SpacerKt.Spacer(ComposeJava.height(modifier, gap), composer, 0);
            // heightIn caps the body at 360 with no minimum, and longer text scrolls inside it.
            // The scroll state is remembered starting at offset 0, so it resets only when this
            // content leaves composition.
            Modifier scrollModifier = ScrollKt.verticalScroll(ComposeJava.heightIn(TestTagKt.testTag(modifier, "client-notice-scroll"), Float.NaN, 360), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int bodyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, bodyPolicy, setMeasurePolicy);
            ComposeJava.set(composer, bodyLocals, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(bodyHash))) {
                CommonUtils.updateAndApply(bodyHash, composer, bodyHash, setTag);
            }
            ComposeJava.set(composer, bodyMaterialized, setModifier);
            // Body text is 13 sp with a 20 sp line height in the secondary text color, and it
            // fills the box width.
            long bodySize = TextUnitKt.getSp(13);
            long bodyLineHeight = TextUnitKt.getSp(20);
            Modifier bodyModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f), "client-notice-body");
            ComposeJava.Text(clientNotice.body, bodyModifier, palette.text2, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            composer.endNode();

            // Action row with the acknowledge button.
            SpacerKt.Spacer(ComposeJava.height(modifier, spacing), composer, 0);
            Modifier actionRowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // End arrangement pushes the button to the trailing edge of the full-width row.
            MeasurePolicy actionPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getBottom(), composer, 6);
            int actionHash = composer.getCompoundKeyHash();
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionMaterialized = ComposedModifierKt.materializeModifier(composer, actionRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, actionPolicy, setMeasurePolicy);
            ComposeJava.set(composer, actionLocals, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(actionHash))) {
                CommonUtils.updateAndApply(actionHash, composer, actionHash, setTag);
            }
            ComposeJava.set(composer, actionMaterialized, setModifier);
            // The button is 34 high and at least 88 wide, with no maximum width.
            Modifier ackModifier = TestTagKt.testTag(ComposeJava.widthIn(ComposeJava.height(modifier, 34), 88, Float.NaN), "client-notice-ack");
            RoundedCornerShape buttonShape = ComposeJava.RoundedCornerShape(8);
            // 18 horizontal and 2 vertical is the padding handed to the Button below.
            PaddingValues paddingValues = ComposeJava.PaddingValuesHV(18, 2);
            PaddingValues paddingValues2 = ButtonDefaults.INSTANCE.getContentPadding();
            long tint = ComposeJava.getWhite();
            long secondaryColor = ComposeJava.getUnspecifiedColor();
            // The button fills with the accent and uses white content. Both remaining colors are
            // left unspecified.
            ButtonColors buttonColors = ComposeJava.buttonColors(accent, tint, secondaryColor, secondaryColor, composer, 0, 0);
            composer.startReplaceableGroup(1354677344);
            Function1 onAck = this.onAckClick;
            // The click lambda is rebuilt only when the callback or the notice instance changes.
            // Otherwise the remembered one is reused, so Button sees a stable onClick.
            boolean ackChanged = composer.changed(onAck) | composer.changedInstance(clientNotice);
            Object ackValue = composer.rememberedValue();
            if (ackChanged || ackValue == empty) {
                ackValue = new DeferredAction(onAck, 20, clientNotice);
                composer.updateRememberedValue(ackValue);
            }
            Function0 onClick = (Function0) ackValue;
            composer.endReplaceableGroup();
            ButtonKt.Button(onClick, ackModifier, false, buttonShape, buttonColors, null, null, paddingValues, null, (Function3) ComposableSingletonsExtra.lambda7, composer, 818085936, 324);
            // The first endNode closes the action row; the second closes the outer column opened
            // at the top.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
