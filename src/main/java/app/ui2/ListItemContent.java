/*
 * Supplies the body of one lazy list item at a given index. invoke receives the item scope, the
 * index, the composer and change bits, reads entries at that index and hands a remembered
 * ScreenContentLambda2 to ChatActions.listCard. Kind 0 reads entries as BotTemplate values with a
 * String title and an EdaPalette; other kinds read them as CapabilityRow values with title and
 * palette cast to Function1. The index must lie within entries, or List.get throws.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import app.model.BotTemplate;
import app.model.CapabilityRow;
import app.ui3.EdaPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Lazy list item content: kind 0 renders bot templates, any other kind capability rows.
 */
public final class ListItemContent extends Lambda implements Function4 {
    /**
     * 0 selects the template branch; any other value selects the row branch.
     */
    public final int kind;
    public final List entries;
    public final Function1 callback;
    public final Object title;
    public final Object palette;

    public ListItemContent(List entries, Function1 callback, Object title, Object palette, int kind) {
        super(4);
        this.kind = kind;
        this.entries = entries;
        this.callback = callback;
        this.title = title;
        this.palette = palette;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope $this$items = (LazyItemScope) obj;
                int it = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int $changed = ((Number) obj4).intValue();
                // When bits 1 and 2 are both clear, the caller has not said whether the scope
                // changed, so changed() is asked: it adds 4 if the scope changed and 2 if it is
                // the same.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$items) ? 4 : 2;
                }
                // The index works the same way in bits 4 and 5: 32 if it changed and 16 if not;
                // for example, index 3 following index 3 adds 16.
                if (($changed & 48) == 0) {
                    $changed |= $composer.changed(it) ? 32 : 16;
                }
                // Drawing is skipped only when the bits under mask 147 equal 146 and getSkipping() returns
                // true. For example, incoming 0 with both checks false gives 18, and 18 ^ 146 =
                // 128, so it draws; incoming 128 gives 146 and may skip.
                if ((($changed & 147) ^ 146) != 0 || !$composer.getSkipping()) {
                    BotTemplate bot = (BotTemplate) this.entries.get(it);
                    // Each branch uses its own group key, so template bodies and row bodies keep
                    // separate slots.
                    $composer.startReplaceGroup(532530189);
                    // rememberComposableLambda keeps one lambda under its key across
                    // recompositions and updates it with a ScreenContentLambda2 that captures the
                    // current callback, bot, title and palette, variant 1.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1334673980, true, new ScreenContentLambda2(this.callback, bot, (String) this.title, (EdaPalette) this.palette, 1), $composer, 0);
                    ChatActions.listCard((Function2) content, $composer, 6);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope $this$items2 = (LazyItemScope) obj;
                int it2 = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int $changed2 = ((Number) obj4).intValue();
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.changed($this$items2) ? 4 : 2;
                }
                if (($changed2 & 48) == 0) {
                    $changed2 |= $composer2.changed(it2) ? 32 : 16;
                }
                if ((($changed2 & 147) ^ 146) != 0 || !$composer2.getSkipping()) {
                    // Same flow as kind 0, but the row, title and palette go to
                    // ScreenContentLambda2 with variant 2, and title and palette must be Function1
                    // values.
                    CapabilityRow row = (CapabilityRow) this.entries.get(it2);
                    $composer2.startReplaceGroup(-1481774732);
                    ComposableLambdaImpl content2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(225478319, true, new ScreenContentLambda2(this.callback, (Object) row, (Object) (Function1) this.title, (Object) (Function1) this.palette, 2), $composer2, 0);
                    ChatActions.listCard((Function2) content2, $composer2, 6);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
