package app.ui2;

import java.util.List;

/**
 * Box content for the bot avatar. The member picker is always drawn. The badge is drawn only when
 * showBadge is set.
 */
public final class BotAvatarContent implements z2.Function3 {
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
        u.t_2 boxScope = (u.t_2) scope;
        O.q_2 composer = (O.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        A2.Intrinsics.e(boxScope, "$this$BotAvatarPicture");
        if((changed & 0x11) == 16 && composer.C()) {
            composer.R();
        }
        else {
            AvatarUiKt.MemberPicker(this.$bots, null, composer, 0, 2);
            if(this.$showBadge) {
                // Emitted after the picker, so it is drawn above it in the box.
                AvatarUiKt.Badge(this.$badgeRes, composer, 0);
            }
        }
        return m2.Unit.a;
    }
}
