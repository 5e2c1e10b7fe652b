/*
 * Box content that draws the avatar image viewer for a list of bots and, when showBadge is set, an
 * empty badge from the given resource id in the same composition.
 */
package app.ui2;

import java.util.List;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BotAvatarContent implements Function3 {
    public final List $bots;
    public final boolean $showBadge;
    public final int $badgeRes;

    public BotAvatarContent(List bots, boolean showBadge, int badgeRes) {
        this.$bots = bots;
        this.$showBadge = showBadge;
        this.$badgeRes = badgeRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BotAvatarPicture");
        // The body is skipped only when the changed bits masked with 0x11 equal 16 and the
        // composer allows skipping. Otherwise the image and the optional badge are both emitted
        // again.
        if((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            AvatarUiKt.AvatarImageViewer(this.$bots, null, composer, 0, 2);
            if(this.$showBadge) {
                AvatarUiKt.AvatarBadgeEmpty(this.$badgeRes, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
