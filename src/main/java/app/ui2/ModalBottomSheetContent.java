/*
 * Composes the body of a modal bottom sheet as one column, laid out directly through the composer:
 * a semibold title, an optional subtitle, and two rows drawn by AgentScreens.drawLabel for the
 * message and the footer. All colors come from the palette, and highlighted switches the message
 * row from theme.accent to theme.err. The steps run in a fixed order: remember a semantics block
 * keyed on the title, create or reuse the layout node, apply its measure policy, locals, key hash
 * and modifier, emit the children, then close the node with endNode().
 */
package app.ui2;

import app.ui.SemanticsUpdater;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ModalBottomSheetContent implements Function3 {
    public final String title;
    public final EdaPalette theme;
    public final String subtitle;
    public final String message;
    public final boolean highlighted;
    public final String detailText;
    public final Function0 detailAction;
    public final String footerText;
    public final Function0 footerAction;

    public ModalBottomSheetContent(String title, EdaPalette theme, String subtitle, String message, boolean highlighted, String detailText, Function0 detailAction, String footerText, Function0 footerAction) {
        this.title = title;
        this.theme = theme;
        this.subtitle = subtitle;
        this.message = message;
        this.highlighted = highlighted;
        this.detailText = detailText;
        this.detailAction = detailAction;
        this.footerText = footerText;
        this.footerAction = footerAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // With 17 = 0b10001, the body is skipped only when the flags' low bits read exactly 16 and
        // getSkipping() returns true; then only skipToGroupEnd() runs.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Takes the full width (fraction 1.0), then insets by the navigation bar so the lower
            // rows are not drawn under it.
            Modifier fullWidth = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f));
            float spacing = 20;
            // Three sides get the same 20, and the second padding slot gets 0.
            Modifier padded = ComposeJava.padding(fullWidth, spacing, 0.0f, spacing, spacing);
            composer.startReplaceGroup(-1118846205);
            String titleText = this.title;
            // The SemanticsUpdater is rebuilt only when the title changed or the stored slot holds
            // Composer.Companion.getEmpty(); otherwise the stored instance is reused.
            boolean titleChanged = composer.changed(titleText);
            Object remembered = composer.rememberedValue();
            if (titleChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsUpdater(titleText, 6);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            // This closes the group opened by startReplaceGroup(-1118846205); every startReplaceGroup call here needs a matching
            // endReplaceGroup().
            composer.endReplaceGroup();
            // mergeDescendants is false, so the children's semantics are not merged into this
            // node; its own semantics come from the remembered block.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(padded, false, semanticsBlock);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally in the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            // The key hash, the locals and the materialized modifier are captured before
            // startReusableNode() and written into the node right after it is created or reused.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting() is true on first composition, when a new node is built from the
            // ComposeUiNode constructor factory; on later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each ComposeJava.set call pairs a value with the ComposeUiNode setter that applies
            // it to the current node.
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The setter runs only on the getInserting() path or when the stored value no longer equals
            // keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, nodeSetter);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The title reuses titleText, the same value that keys the remembered semantics block,
            // and draws it in theme.text at 17sp, semibold.
            ComposeJava.Text(titleText, null, this.theme.text, TextUnitKt.getSp(17), null, FontWeight.Companion.getSemiBold(), null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
            // The subtitle sits in its own replace group, so whether it is emitted does not change
            // the group structure of the rows that follow.
            composer.startReplaceGroup(1919452354);
            String str = this.subtitle;
            // A null or blank subtitle emits no text.
            if (str != null && !StringsKt.isBlank(str)) {
                ComposeJava.Text(str, ComposeJava.padding(modifierCompanion, 8, 8, 8, 0.0f), this.theme.text2, TextUnitKt.getSp(15), null, null, null, 0L, null, ComposeJava.textAlign(3), TextUnitKt.getSp(21), 0, false, 0, 0, null, null, composer, 3072, 6, 129520);
            }
            composer.endReplaceGroup();
            // Spacers leave 20 below the title block and 10 between the message row and the footer
            // row.
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 20), composer, 0);
            // Example: highlighted true gives theme.err and false gives theme.accent; both rows
            // use theme.surface as their second color.
            long messageColor = this.highlighted ? this.theme.err : this.theme.accent;
            long surface = this.theme.surface;
            AgentScreens.drawLabel(this.message, messageColor, surface, this.detailText, this.detailAction, composer, 0);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 10), composer, 0);
            // The footer row passes footerText in both the text and the detail-text positions,
            // where the message row above passes message and detailText.
            AgentScreens.drawLabel(this.footerText, this.theme.text, this.theme.surface, this.footerText, this.footerAction, composer, 0);
            // This close passes true, unlike the endReplaceGroup() calls that end the startReplaceGroup groups above.
            composer.endNode();
        } else {
            // Skipping keeps the content composed for this group on an earlier pass and runs none
            // of the node or text calls.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
