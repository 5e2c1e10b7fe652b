/*
 * Renders one row of a lazy list. It takes the search hit at the given index and shows it as a
 * message header whose click action is remembered per item. It works out its own changed flags
 * from the item scope and the index before deciding whether to skip.
 */
package app.ui2;

import java.util.List;

import app.model.ChatSearchHit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class VoiceItemContent extends Lambda implements Function4 {
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;

    public VoiceItemContent(List list, boolean z, Function1 function1) {
        super(4);
        this.items = list;
        this.enabled = z;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller gave no state for the scope (bits 6 clear), the composer is asked: 4
        // means it changed and 2 means it did not.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // The same is done for the index in bits 48: 32 means changed and 16 means unchanged.
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs 146: bit 128 set, bit 1 clear, and both arguments unchanged (16 and 2).
        // For example, a changed scope gives 148 & 147 = 144, so the row is redrawn.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within `items`; otherwise `get` throws
            // `IndexOutOfBoundsException`.
            ChatSearchHit chatSearchHit = (ChatSearchHit) this.items.get(intValue);
            // Two keys open here, and the two endReplaceGroup() calls below close them in reverse order.
            composer.startReplaceGroup(-1916092282);
            composer.startReplaceGroup(1600760602);
            // Remembered click action, rebuilt when the callback or the item changes
            boolean f = composer.changed(this.onSelect) | composer.changedInstance(chatSearchHit);
            Object N = composer.rememberedValue();
            if (f || N == Composer.Companion.getEmpty()) {
                // A new `ItemAction` wrapping `onSelect` and this hit is stored, so later
                // recompositions with the same callback and hit reuse it.
                N = new ItemAction(this.onSelect, 4, chatSearchHit);
                composer.updateRememberedValue(N);
            }
            Function0 function0 = (Function0) N;
            composer.endReplaceGroup();
            // The header receives the hit, the `enabled` flag and the remembered action as its
            // click handler.
            AgentScreens.MessageHeader(chatSearchHit, this.enabled, function0, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
