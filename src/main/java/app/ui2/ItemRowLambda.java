/*
 * Composes one row of a lazy voice list. invoke receives the item scope, the row index, the
 * Composer and a change mask. It looks up the Voice at that index and hands it to
 * CallScreenKt.VoiceItem with a selected flag and two remembered callbacks. The list, selected id,
 * multi-select flag and both callbacks are fixed for each instance.
 */
package app.ui2;

import app.model.Voice;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

public final class ItemRowLambda extends Lambda implements Function4 {
    public final boolean $multiSelect;
    public final Function1 $onClick;
    public final Function1 $onFlagToggle;
    public final List $source;
    public final String $voiceId;

    public ItemRowLambda(List list, String str, boolean z, Function1 function1, Function1 function12) {
        super(4);
        this.$source = list;
        this.$voiceId = str;
        this.$multiSelect = z;
        this.$onClick = function1;
        this.$onFlagToggle = function12;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Mask 6 holds the item scope's change bits; when the caller left them unset, they are
        // checked here: 4 for changed, 2 for same.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs 146: scope same (2), index same (16), bit 128 already set in the incoming
        // mask, and bit 0 clear. For example, an incoming 128 with both unchanged gives 2|16|128 =
        // 146.
        if ((i & 147) != 146 || !composer.getSkipping()) {
            // Throws IndexOutOfBoundsException if the index is not a position in $source.
            Voice item = (Voice) this.$source.get(intValue);
            composer.startReplaceGroup(-2068892446);
            // A null $voiceId leaves every row unselected, since equals returns false for null.
            boolean selected = item.id.equals(this.$voiceId);
            composer.startReplaceGroup(-1036568174);
            boolean invalid = composer.changed(this.$onClick) | composer.changedInstance(item);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when the callback or the Voice instance changes, so VoiceItem otherwise
            // gets the same TitleEmitter object back.
            if (invalid || cached == empty) {
                cached = new TitleEmitter(this.$onClick, item, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 select = (Function0) cached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1036567405);
            boolean invalid2 = composer.changed(this.$onFlagToggle) | composer.changedInstance(item);
            Object cached2 = composer.rememberedValue();
            if (invalid2 || cached2 == empty) {
                cached2 = new TitleEmitter(this.$onFlagToggle, item, 1);
                composer.updateRememberedValue(cached2);
            }
            Function0 toggle = (Function0) cached2;
            composer.endReplaceGroup();
            CallScreenKt.VoiceItem(item, selected, this.$multiSelect, select, toggle, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
