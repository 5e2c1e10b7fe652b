package app.ui2;

import app.model.Voice;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Item content that renders the Voice at the given index with CallScreenKt.VoiceItem. $source must
 * hold at least index + 1 entries, or get throws IndexOutOfBoundsException.
 */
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
        v.c_2 itemScope = (v.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        O.q_2 composer = (O.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            i = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        if ((i & 147) != 146 || !composer.C()) {
            // Selection uses item.id.equals. A null $voiceId marks nothing as selected, while a
            // null item.id throws.
            Voice item = (Voice) this.$source.get(intValue);
            composer.X(-2068892446);
            boolean selected = item.id.equals(this.$voiceId);
            composer.X(-1036568174);
            boolean invalid = composer.f(this.$onClick) | composer.h(item);
            Object cached = composer.N();
            O.V_2 empty = O.m_2.a;
            if (invalid || cached == empty) {
                // A new TitleEmitter is stored only when invalid is set or nothing was cached. The
                // trailing 0 here and 1 for the toggle below tell the two instances apart.
                cached = new TitleEmitter(this.$onClick, item, 0);
                composer.h0(cached);
            }
            Function0 select = (Function0) cached;
            composer.q(false);
            composer.X(-1036567405);
            boolean invalid2 = composer.f(this.$onFlagToggle) | composer.h(item);
            Object cached2 = composer.N();
            if (invalid2 || cached2 == empty) {
                cached2 = new TitleEmitter(this.$onFlagToggle, item, 1);
                composer.h0(cached2);
            }
            Function0 toggle = (Function0) cached2;
            composer.q(false);
            // Passes 0 as the changed flags, so VoiceItem gets no bits from this lambda.
            CallScreenKt.VoiceItem(item, selected, this.$multiSelect, select, toggle, composer, 0);
            composer.q(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
