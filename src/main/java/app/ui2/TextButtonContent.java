/*
 * Supplies the inner content for fifteen composable bodies from one class, picked by variant.
 * Cases 0 to 9, 11 to 13 and the default each draw one label inside a TextButton row scope, and
 * case 10 draws a full-width message inside a lazy list item. The cases differ only in label,
 * palette color and size. Every case reads its color from palette, so the palette must be non-null
 * for any variant.
 */
package app.ui2;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class TextButtonContent implements Function3 {
    /**
     * Values 0 to 13 pick their own case; any other int, negatives included, falls to the default
     * branch.
     */
    public final int variant;

    /**
     * The constructor stores variant and palette without checks, so a null palette only shows up
     * when a case reads a color.
     */
    public TextButtonContent(EdaPalette edaPalette, int variant) {
        this.variant = variant;
        this.palette = edaPalette;
    }
    /**
     * Read by every case for its text color: accent, err, text2 or text.
     */
    public final EdaPalette palette;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case skips emitting only when the flags' low bits read exactly 16 (17 = 0b10001)
        // and getSkipping() returns true; otherwise it emits one text.
        switch (this.variant) {
            case 0:
                // The first argument is cast to RowScope here and in every case but 10, so the
                // caller must pass that receiver type; it is null-checked but not otherwise used.
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Cases 0, 1 and 11 are the only ones that pass an explicit 12sp size, each in
                    // palette.accent, and each passes 3078 rather than 6 as the flags argument.
                    ComposeJava.Text("\u4e0b\u8f7d\u539f\u4ef6\u64ad\u653e", null, this.palette.accent, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every case returns Unit.INSTANCE, whether it emitted or skipped.
                return Unit.INSTANCE;
            case 1:
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Same color and size as case 0, with a different label.
                    ComposeJava.Text("\u91cd\u65b0\u767b\u5f55", null, this.palette.accent, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope scope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // Cases 2, 3, 5 and 8 draw in palette.err with no explicit size, passing 0L in
                    // the size position.
                    ComposeJava.Text("\u5220\u9664", null, this.palette.err, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope scope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // Case 3 and case 5 pass identical arguments, so they render the same label.
                    ComposeJava.Text("\u79fb\u51fa", null, this.palette.err, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope scope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // Cases 4, 6, 7 and 9 are identical: the same label in palette.text2 with no
                    // explicit size.
                    ComposeJava.Text("\u53d6\u6d88", null, this.palette.text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope scope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope6, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    // Same label and color as case 3.
                    ComposeJava.Text("\u79fb\u51fa", null, this.palette.err, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope scope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope7, "$this$TextButton");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    // Same call as case 4.
                    ComposeJava.Text("\u53d6\u6d88", null, this.palette.text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope scope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope8, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    // Same call as case 4.
                    ComposeJava.Text("\u53d6\u6d88", null, this.palette.text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope scope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope9, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.getSkipping()) {
                    // Case 8 shares the err color of cases 2, 3 and 5 but has its own label.
                    ComposeJava.Text("\u9000\u51fa\u7fa4\u804a", null, this.palette.err, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope scope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope10, "$this$TextButton");
                if ((intValue10 & 17) != 16 || !composer10.getSkipping()) {
                    // Same call as case 4.
                    ComposeJava.Text("\u53d6\u6d88", null, this.palette.text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131066);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Case 10 alone casts its first argument to LazyItemScope, so it must be invoked
                // as a lazy list item body; any other receiver type fails this cast.
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue11 & 17) != 16 || !composer11.getSkipping()) {
                    // Full width, with 40 in the second padding slot and 0 in the others. The text
                    // is 15sp in palette.text2, aligned by ComposeJava.textAlign(3), and the
                    // incident-empty test tag lets UI tests locate it.
                    ComposeJava.Text("\u6ca1\u6709\u534f\u4f5c\u5f02\u5e38\u3002", TestTagKt.testTag(ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 40.0f, 0.0f, 0.0f), "incident-empty"), this.palette.text2, TextUnitKt.getSp(15), null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, null, composer11, 3126, 0, 130544);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope scope11 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope11, "$this$TextButton");
                if ((intValue12 & 17) != 16 || !composer12.getSkipping()) {
                    // Another accent label at 12sp, like cases 0 and 1.
                    ComposeJava.Text("\u8be6\u60c5", null, this.palette.accent, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3078, 0, 131058);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope scope12 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope12, "$this$TextButton");
                if ((intValue13 & 17) != 16 || !composer13.getSkipping()) {
                    // Cases 12 and 13 are identical and are the only ones drawn in palette.text.
                    ComposeJava.Text("\u77e5\u9053\u4e86", null, this.palette.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope scope13 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope13, "$this$TextButton");
                if ((intValue14 & 17) != 16 || !composer14.getSkipping()) {
                    // Same call as case 12.
                    ComposeJava.Text("\u77e5\u9053\u4e86", null, this.palette.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope scope14 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope14, "$this$TextButton");
                if ((intValue15 & 17) != 16 || !composer15.getSkipping()) {
                    // The default draws its label in palette.accent with no explicit size, the
                    // only accent case without the 12sp size.
                    ComposeJava.Text("\u53d6\u6d88\u9690\u85cf", null, this.palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131066);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
