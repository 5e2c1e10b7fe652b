/*
 * Lazy list item that shows a clickable full-width row whose single text reports how many agents
 * of the current tab are installed. The Row node is built by hand: compute the row measure policy,
 * read the composition locals and key hash, materialize the modifier, then create or reuse the
 * node and apply those values. The text is emitted next, and only then is the node closed. With
 * zero installed the text joins a fixed phrase with the tab's label; otherwise the count sits
 * between two fixed pieces. A fixed suffix ends both forms.
 */
package app.ui2;

import app.model.AgentType;
import app.model.CapabilityCategories;
import app.ui3.EdaPalette;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InstalledCountItem implements Function3 {
    public final Function0 $onSelect;
    public final int $installedCount;
    public final AgentType $tab;
    public final EdaPalette $style;

    public InstalledCountItem(Function0 onSelect, int installedCount, AgentType tab, EdaPalette style) {
        this.$onSelect = onSelect;
        this.$installedCount = installedCount;
        this.$tab = tab;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = ComposeJava.paddingHV(ComposeJava.clickable(ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 0.0F, 8, 0.0F, 0.0F), true, null, null, this.$onSelect), 0.0F, 4);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row layout node: measure policy, locals and modifier are applied to the new node
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the Row node. This must stay paired with composer.endNode() at the end of the
            // body.
            composer.startReusableNode();
            // On first insertion the node is created from the factory. On later passes the
            // existing node is reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CommonUtils.updateAndApply(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            AgentType tab = this.$tab;
            int installedCount = this.$installedCount;
            // Example: with count 0 the text is the fixed phrase plus the tab label; with count 3
            // it is 3 between the two fixed pieces. Both forms end with the same suffix.
            ComposeJava.Text(CommonUtils.concat(installedCount == 0 ? "\u8fd8\u6ca1\u5b89\u88c5".concat(CapabilityCategories.tabLabel(tab))
                    : CommonUtils.builderWithInt(installedCount, "\u5df2\u5b89\u88c5 ", " \u4e2a").toString(), " \u203a"), null, this.$style.text2, androidx.compose.ui.unit.TextUnitKt.getSp(14), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The text emitted above falls between startReusableNode and this call, which is what
            // makes it the row's child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
