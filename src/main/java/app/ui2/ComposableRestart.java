package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.ClickableRow and AvatarUiKt.InitialAvatar: composes the same call
 * again with the captured arguments and the caller's changed flags (bit 0 set). The constructor
 * used tells the two apart.
 */
public final class ComposableRestart implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int size;
    public final int changed;

    public ComposableRestart(int size, String description, Function0 onClick, ComposableLambdaImpl content, int changed) {
        this.kind = 0;
        this.size = size;
        this.first = description;
        this.second = onClick;
        this.third = content;
        this.changed = changed;
    }

    public ComposableRestart(String name, String seed, int size, Modifier modifier, int changed) {
        this.kind = 1;
        this.first = name;
        this.second = seed;
        this.size = size;
        this.third = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            AvatarUiKt.ClickableRow(this.size, (String) this.first, (Function0) this.second, (ComposableLambdaImpl) this.third, composer, flags);
        } else {
            AvatarUiKt.InitialAvatar((String) this.first, (String) this.second, this.size, (Modifier) this.third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
