/*
 * Draws one string in a color and size taken from an EdaPalette, as a composable callback. invoke
 * casts its arguments to a Composer and an int mask and dispatches on kind to one of six static
 * helpers. Every helper first checks whether the composer may skip this call, and otherwise calls
 * ComposeJava.Text with a palette color. The helper for kind 3 also attaches a semantics modifier
 * whose block is remembered in the composer's slot table across recompositions.
 */
package app.ui2;

import app.ui3.EdaPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final EdaPalette style;
    public final String text;
    public final int kind;

    public TextLambda(EdaPalette style, String text, int kind) {
        this.kind = kind;
        this.style = style;
        this.text = text;
    }

    /**
     * Stores the same three fields as the first constructor, with text and style taken in the
     * opposite order.
     */
    public TextLambda(String text, EdaPalette style, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    public static Unit showPrimaryText(EdaPalette style, String text, Composer composer, int changed) {
        // composer.getSkipping() is consulted only when the low two bits of changed are exactly 2. For
        // example, changed 6 gives 6 & 3 = 2, while changed 3 always draws the text.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Primary text uses 15 sp; the error title uses 16 sp and tertiary text 13 sp, while
            // the other helpers pass 0L for the size.
            long fontSize = TextUnitKt.getSp(15);
            long color = style.text;
            ComposeJava.Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }

    public static Unit showErrorTitle(EdaPalette style, String text, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = style.err;
            long fontSize = TextUnitKt.getSp(16);
            ComposeJava.Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }

    public static Unit showSecondaryText(String text, EdaPalette style, Composer composer, int changed) {
        // Same skip rule as showPrimaryText: skipping happens only when the mask's low bits are 2
        // and the composer reports skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long text2 = style.text2;
            ComposeJava.Text(text, null, text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    public static Unit showSecondaryTextWithSemantics(EdaPalette style, String text, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long text2 = style.text2;
            Modifier.Companion modifier = Modifier.Companion;
            // The replace group with this fixed key wraps only the remembered-value lookup and
            // must be closed before Text runs, so the slot is found at the same place on each
            // recomposition.
            composer.startReplaceGroup(116533244);
            // remembered semantics block, created once per composition
            Object properties = composer.rememberedValue();
            // The Empty sentinel means the slot was never filled: the first composition creates
            // AccessibilityLabels(8) and stores it, and later ones get that same object back.
            if (properties == Composer.Companion.getEmpty()) {
                properties = new AccessibilityLabels(8);
                composer.updateRememberedValue(properties);
            }
            // Whatever the slot already held must implement Function1, or this cast throws.
            Function1 semanticsBlock = (Function1) properties;
            composer.endReplaceGroup();
            // mergeDescendants is false, so the semantics block applies to this Text node without
            // merging its children.
            ComposeJava.Text(text, SemanticsModifierKt.semantics(modifier, false, semanticsBlock), text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
        }
        return Unit.INSTANCE;
    }

    public static Unit showErrorText(EdaPalette style, String text, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = style.err;
            ComposeJava.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    public static Unit showTertiaryText(EdaPalette style, String text, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = style.text3;
            long fontSize = TextUnitKt.getSp(13);
            ComposeJava.Text(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unlike ActionLambda2, the mask is read through Number, so any boxed numeric type is
        // accepted.
        int changed = ((Number) changedObj).intValue();
        switch (this.kind) {
            case 0:
                return showPrimaryText(this.style, this.text, composer, changed);
            case 1:
                return showErrorTitle(this.style, this.text, composer, changed);
            case 2:
                return showSecondaryText(this.text, this.style, composer, changed);
            case 3:
                return showSecondaryTextWithSemantics(this.style, this.text, composer, changed);
            case 4:
                return showErrorText(this.style, this.text, composer, changed);
            default:
                // Tertiary text is the fallback for kind 5 and any other value, such as -1.
                return showTertiaryText(this.style, this.text, composer, changed);
        }
    }
}
