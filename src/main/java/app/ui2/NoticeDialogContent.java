package app.ui2;

import agentAssets.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.model.ClientNotice;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import placements.NoticeIcon;
import androidx.compose.ui.Modifier;

/**
 * Content of the client notice dialog: a header with an icon and an optional title, a scrollable
 * body and an acknowledge button, all inside one column node.
 */
public final class NoticeDialogContent implements Function2 {
    public final AnimatedValue primaryAnimation;
    public final AnimatedValue secondaryAnimation;
    public final EdaPalette strings;
    public final long backgroundColor;
    public final ClientNotice notice;
    public final Function1 onAckClick;

    public NoticeDialogContent(AnimatedValue animatedValue, AnimatedValue animatedValue2, EdaPalette edaPalette, long j, ClientNotice clientNotice, Function1 function13) {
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
        // If neither input changed and the composer allows skipping, the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float baseSize = 14;
            DpValue shape = AnimationKt.of(baseSize);
            Modifier.Companion modifier = Modifier.Companion;
            // The dialog gets 16 dp horizontal padding, is capped at 400 dp wide and fills the
            // width it is given.
            Modifier dialogModifier = SizeKt.fillMaxWidth(SizeKt.widthIn(TestTags.testTag(PaddingKt.padding(modifier, 16, 0.0f, 2), "client-notice-dialog"), 0.0f, 400, 1), 1.0f);
            // Group keys are fixed constants. Every startReplaceableGroup must be matched by
            // endReplaceableGroup on every path, or the slot table is corrupted.
            composer.startReplaceableGroup(421139272);
            AnimatedValue primary = this.primaryAnimation;
            boolean primaryChanged = composer.changedInstance(primary);
            AnimatedValue secondary = this.secondaryAnimation;
            boolean changed = primaryChanged | composer.changedInstance(secondary);
            Object layerValue = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The layer block is rebuilt only when either animation instance changes or nothing
            // has been remembered yet. Otherwise the same block is reused.
            if (changed || layerValue == empty) {
                layerValue = new LayerBlock(primary, 7, secondary);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.endReplaceableGroup();
            Modifier layered = ClickableKt.clickable(dialogModifier, layerBlock);
            float gap = 12;
            long base = ColorAlpha.base;
            // Shadow elevation is 12 dp, with both shadow colours at 16% of the base colour.
            Modifier shadowed = ClipKt.clip(layered, gap, shape, ColorAlpha.withAlpha(0.16f, base), ColorAlpha.withAlpha(0.16f, base), 4);
            EdaPalette palette = this.strings;
            Modifier filled = BackgroundKt.background(shadowed, palette.surface, shape);
            Modifier bordered = GeometryKt.border(1, palette.outline, filled, shape);
            float spacing = 20;
            Modifier columnModifier = PaddingKt.padding(bordered, spacing);

            // Outer column.
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.columnStart, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            Node columnLocals = composer.getCurrentNode();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier(composer, columnModifier);
            NodeFactory constructor = ComposeNodeConstants.Constructor;
            // Each emitted node follows the same steps. It creates a node when inserting and
            // reuses the existing one otherwise, then sets the measure policy, locals and
            // modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeConstants.SetMeasurePolicy;
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeConstants.SetDensity;
            ComposeJava.set(composer, columnLocals, setDensity);
            NodeSetter setTag = ComposeNodeConstants.SetTag;
            // The compound key hash is written only on insert or when it differs from the stored
            // one, which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                CommonUtils.updateAndApply(columnHash, composer, columnHash, setTag);
            }
            NodeSetter setModifier = ComposeNodeConstants.SetModifier;
            ComposeJava.set(composer, columnMaterialized, setModifier);

            // Header row with icon and title.
            RowAlignment headerAlignment = Alignments.rowStart;
            // Nesting is column, then header row, then icon box. The endReplaceableGroup(true)
            // calls below close them in reverse order.
            RowPolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, headerAlignment, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            Node headerLocals = composer.getCurrentNode();
            Modifier headerMaterialized = ComposeNodeHelper.materializeModifier(composer, modifier);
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
            Modifier iconBoxSize = SizeKt.size(modifier, 32);
            long accent = this.backgroundColor;
            // The accent colour tints the icon and fills the button. Behind the icon it is used at
            // 12% alpha.
            Modifier iconBoxModifier = BackgroundKt.background(iconBoxSize, ColorAlpha.withAlpha(0.12f, accent), AnimationKt.CircleShape);
            MeasurePolicy iconBoxPolicy = BoxKt.Box(Alignments.boxCenter, false);
            int iconBoxHash = composer.getCompoundKeyHash();
            Node iconBoxLocals = composer.getCurrentNode();
            Modifier iconBoxMaterialized = ComposeNodeHelper.materializeModifier(composer, iconBoxModifier);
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
            NoticeIcon.Icon((ViewState) ImageStateKt.noticeIconState.getValue(), null, SizeKt.size(modifier, baseSize), accent, composer, 432, 0);
            // Closes the icon box node.
            composer.endNode();
            ClientNotice clientNotice = this.notice;
            String rawTitle = clientNotice.title;
            // An empty title becomes null, so neither the spacer nor the text is emitted.
            String title = rawTitle.length() <= 0 ? null : rawTitle;
            // This group is opened even without a title, so the slot layout is the same in both
            // cases.
            composer.startReplaceableGroup(1354634236);
            if (title != null) {
                SpacerKt.Spacer(composer, SizeKt.width(modifier, gap));
                long titleSize = JsonBuilderKt.sp(15);
                long titleLineHeight = JsonBuilderKt.sp(21);
                TextWeight weight = TextWeight.emphasis;
                ComposeJava.Text(title, TestTags.testTag(LayoutWeight.weight(), "client-notice-title"), palette.textPrimary, titleSize, null, weight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130000);
            }
            composer.endReplaceableGroup();
            // Closes the header row node.
            composer.endNode();

            // Scrollable body.
            SpacerKt.Spacer(composer, SizeKt.height(modifier, gap));
            // The body is capped at 360 dp high and scrolls when the text is longer.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.heightIn(TestTags.testTag(modifier, "client-notice-scroll"), 0.0f, 360, 1), ScrollKt.rememberScrollState(composer));
            MeasurePolicy bodyPolicy = BoxKt.Box(Alignments.boxStart, false);
            int bodyHash = composer.getCompoundKeyHash();
            Node bodyLocals = composer.getCurrentNode();
            Modifier bodyMaterialized = ComposeNodeHelper.materializeModifier(composer, scrollModifier);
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
            long bodySize = JsonBuilderKt.sp(13);
            long bodyLineHeight = JsonBuilderKt.sp(20);
            Modifier bodyModifier = TestTags.testTag(SizeKt.fillMaxWidth(modifier, 1.0f), "client-notice-body");
            ComposeJava.Text(clientNotice.body, bodyModifier, palette.textSecondary, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            // Closes the body box.
            composer.endNode();

            // Action row with the acknowledge button.
            SpacerKt.Spacer(composer, SizeKt.height(modifier, spacing));
            Modifier actionRowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            RowPolicy actionPolicy = RowKt.rowMeasurePolicy(Arrangement.End, Alignments.rowEnd, composer, 6);
            int actionHash = composer.getCompoundKeyHash();
            Node actionLocals = composer.getCurrentNode();
            Modifier actionMaterialized = ComposeNodeHelper.materializeModifier(composer, actionRowModifier);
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
            // The acknowledge button is 34 dp high and at least 88 dp wide.
            Modifier ackModifier = TestTags.testTag(SizeKt.widthIn(SizeKt.height(modifier, 34), 88, 0.0f, 2), "client-notice-ack");
            DpValue buttonShape = AnimationKt.of(8);
            PaddingValues paddingValues = PaddingKt.paddingValues(18, 2);
            PaddingValues paddingValues2 = ButtonDefaults.ContentPadding;
            long tint = ColorAlpha.tint;
            long secondaryColor = ColorAlpha.secondary;
            ButtonColors buttonColors = ButtonDefaults.defaults((NoticeColors) composer.consume(NoticeColorsKt.LocalNoticeColors)).buttonColors(accent, tint, secondaryColor, secondaryColor);
            composer.startReplaceableGroup(1354677344);
            Function1 onAck = this.onAckClick;
            // The click handler is rebuilt when either the callback or the notice instance
            // changes, so it never acknowledges a stale notice.
            boolean ackChanged = composer.changed(onAck) | composer.changedInstance(clientNotice);
            Object ackValue = composer.rememberedValue();
            if (ackChanged || ackValue == empty) {
                ackValue = new DeferredAction(onAck, 20, clientNotice);
                composer.updateRememberedValue(ackValue);
            }
            Function0 onClick = (Function0) ackValue;
            composer.endReplaceableGroup();
            ChatScreenComposables.Button(onClick, ackModifier, false, buttonShape, buttonColors, null, paddingValues, null, ComposableSingletonsExtra.lambda7, composer, 818085936, 324);
            // These two calls close the action row, then the outer column.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
