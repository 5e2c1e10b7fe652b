/*
 * Restart lambda for composables that take only a Composer and change flags. When Compose reruns a
 * group, invoke calls the composable chosen by kind, passing the flags stored in conv. The changed
 * argument supplied at restart is only unboxed or null-checked, and the flags passed on always
 * come from conv.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadOnlyBarLambda implements Function2 {
    public final int kind;
    public final int conv;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        // Kinds 0 to 8 each pick one composable. Any other value, including 9 from the
        // one-argument constructor (CallScreenKt.showCreditQuotaUnavailable's restart), falls
        // through to showCreditQuotaUnavailable.
        switch (kind) {
            case 0: {
                changed.intValue();
                // conv | 1 sets bit 0, which tells the callee to recompose instead of skipping.
                // For example, conv 0 is passed on as 1 and conv 6 as 7, before updateChangedFlags
                // processes them.
                AttachmentPreview.AttachmentPreviewDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                ChatUtilsKt.ForwardDestinationPicker(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                ChatUtilsKt.ShareDestinationPicker(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 3: {
                changed.getClass();
                ChatUtilsKt.LoadingFallback(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 4: {
                changed.getClass();
                ChatUtilsKt.CircularProgressFooter(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                ChatUtilsKt.MessageList(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                ChatUtilsKt.LoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                InboxScreens.ChatsSearchPane(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                InboxScreens.InboxRow(composer, RecomposeScopeImplKt.updateChangedFlags(this.conv | 1));

                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                // Unlike the other branches, this call takes the flags first and the composer
                // second.
                CallScreenKt.showCreditQuotaUnavailable(RecomposeScopeImplKt.updateChangedFlags(this.conv | 1), composer);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The stored flags come first and kind second, the reverse of the field order.
     */
    public ReadOnlyBarLambda(int conv, int kind) {
        this.kind = kind;
        this.conv = conv;
    }

    public ReadOnlyBarLambda(int conv) {
        this.kind = 9;
        this.conv = conv;
    }
}
