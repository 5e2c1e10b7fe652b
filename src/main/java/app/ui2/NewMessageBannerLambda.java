/*
 * AnimatedVisibility content for the control that returns a message list to its newest messages.
 * With a positive kind, which holds the new message count, it lays out a rounded clickable chip
 * row by hand through the Composer: search icon, spacer and a count text, with count semantics
 * remembered per count. With zero or less it shows an icon button labelled "回到最新消息" that runs the
 * same onClick. Each branch sits in its own replace group, so switching between them swaps the
 * whole subtree.
 */
package app.ui2;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui3.EdaPalette;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NewMessageBannerLambda implements Function3 {
    /**
     * Count of new messages; it picks the branch and fills both the chip text and its semantics.
     */
    public final int kind;
    public final EdaPalette palette;
    public final Function0 onClick;

    public NewMessageBannerLambda(int kind, EdaPalette palette, Function0 onClick) {
        this.kind = kind;
        this.palette = palette;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        EdaPalette edaPalette = this.palette;
        int i = this.kind;
        if (i > 0) {
            // The two branches use distinct group keys so the composer can tell them apart when
            // the count crosses zero.
            composer.startReplaceGroup(-1021101217);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Applied in chain order: height 38, clip to corner radius 19 (half the height, so the
            // ends are fully round), background, click handling, then horizontal padding 14 inside
            // the clickable area.
            Modifier modifier = ComposeJava.paddingHV(ComposeJava.clickable(ComposeJava.background(ClipKt.clip(ComposeJava.height(modifierCompanion, 38), ComposeJava.RoundedCornerShape(19)), edaPalette.chipBackground, RectangleShapeKt.getRectangleShape()), true, null, null, this.onClick), 14, 0.0f);
            composer.startReplaceGroup(-32927455);
            // The semantics block is kept in the composer. It is rebuilt only when the count
            // changes or the stored value is Composer.Companion.getEmpty(), so recomposing with the same count reuses
            // the same object.
            boolean changed = composer.changed(i);
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new CountSemanticsLambda(i, 1);
                composer.updateRememberedValue(value);
            }
            Function1 semanticsBlock = (Function1) value;
            composer.endReplaceGroup();
            Modifier semantics = SemanticsModifierKt.semantics(modifier, false, semanticsBlock);
            // The row is emitted by hand between startReusableNode and endNode, so these calls
            // must stay balanced when editing.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // composer.getInserting() decides between composer.createNode(constructor) and composer.useNode(). The same
            // flag also forces the composite key hash to be written below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order before its children are emitted.
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // When getInserting() is false, the hash is written only if the stored value differs from
            // compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CommonUtils.updateAndApply(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Children follow: an 18 size search icon, a 4 wide spacer, then the count text at 13
            // sp, e.g. kind 3 gives "3 条新消息".
            ComposeJava.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifierCompanion, 18), edaPalette.chipContent, composer, 432, 0);
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, 4), composer, 0);
            ComposeJava.Text(i + " 条新消息", null, edaPalette.chipContent, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the node opened by startReusableNode, before the replace group ends.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1020296736);
            // The icon content is obtained through rememberComposableLambda under a fixed key,
            // with a ContentLambda built from the palette.
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(1867305240, true, new ContentLambda(edaPalette, 12), composer, 0);
            ListHelpers.IconActionButton(44, "回到最新消息", this.onClick, content, composer, 3126);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
