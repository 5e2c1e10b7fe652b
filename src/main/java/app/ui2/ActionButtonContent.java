package app.ui2;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * $theme holds an EdaPalette for variant 0 but a MutableState for every other variant. The cast in each
 * branch depends on the variant the creator passed.
 */
public final class ActionButtonContent implements Function3 {
    public final int variant;
    public final boolean $it;
    public final Object $theme;

    public ActionButtonContent(int variant, Object theme, boolean it) {
        this.variant = variant;
        this.$it = it;
        this.$theme = theme;
    }

    /**
     * Button labels of the attachment list: kind 0 downloads a video's original, kind 1 signs in
     * again. They run as variants 2 and 3.
     */
    public ActionButtonContent(EdaPalette palette, int kind) {
        this(kind + 2, palette, false);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                    // Label of the resend button.
                    Composer composer = (Composer) p2;
                    int i = ((Number) p3).intValue();
                    // 0x11 covers bits 0 and 4. The body is skipped through composer.skipToGroupEnd() only when
                    // bit 4 alone is set (value 16) and composer.getSkipping() holds.
                    if ((i & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // $it chooses between the two label strings. The text uses the palette's
                        // text3 colour at size 12.
                        ComposeJava.Text(this.$it ? "\u6b63\u5728\u91cd\u65b0\u53d1\u9001\u2026" : "\u91cd\u65b0\u53d1\u9001", null,
                                ((EdaPalette) this.$theme).text3, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
            case 3:
                {
                    Composer composer = (Composer) p2;
                    int i = ((Number) p3).intValue();
                    if ((i & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeJava.Text(this.variant == 2 ? "\u4e0b\u8f7d\u539f\u4ef6\u64ad\u653e" : "\u91cd\u65b0\u767b\u5f55", null,
                                ((EdaPalette) this.$theme).accent, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Delete entry of a list item.
                    Composer composer = (Composer) p2;
                    int i = ((Number) p3).intValue();
                    if ((i & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The menu colour is read from the composer on each run, not captured at
                        // construction.
                        long color = ComposeJava.getError(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.startReplaceGroup(-1092161492);
                        MutableState state = (MutableState) this.$theme;
                        boolean changed = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        // The delete callback is rebuilt when composer.changed reports the state as
                        // changed or when nothing has been stored yet. Otherwise the remembered
                        // instance is reused.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateLambda(state, 14);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onDelete = (Function0) remembered;
                        composer.endReplaceGroup();
                        ChatComponentsKt.MenuAction("\u5220\u9664", this.$it, color, onDelete, composer, 6, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
