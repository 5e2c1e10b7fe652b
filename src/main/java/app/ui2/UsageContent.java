package app.ui2;

import app.chat.ChatUiState;
import app.model.ClientEntitlement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the settings' usage page (kind 1): the remaining quota and the storage in use, each
 * opening its own page (QUOTA, STORAGE through pageState), and the agents in use, which open the
 * agent management.
 */
public final class UsageContent implements Function3 {
    public final ChatUiState chat;
    public final Function0 onManageAgents;
    public final MutableState pageState;
    public final int kind;

    public UsageContent(ChatUiState chat, Function0 onManageAgents, MutableState pageState, int kind) {
        this.chat = chat;
        this.onManageAgents = onManageAgents;
        this.pageState = pageState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SettingsSubPage");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ClientEntitlement entitlement = this.chat.entitlement;
        composer.startReplaceGroup(-1187201468);
        Object quotaAction = composer.rememberedValue();
        if (quotaAction == Composer.Companion.getEmpty()) {
            quotaAction = new StateUpdateAction(this.pageState, 21);
            composer.updateRememberedValue(quotaAction);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1187199740);
        Object storageAction = composer.rememberedValue();
        if (storageAction == Composer.Companion.getEmpty()) {
            storageAction = new StateUpdateAction(this.pageState, 20);
            composer.updateRememberedValue(storageAction);
        }
        composer.endReplaceGroup();
        CallScreenKt.SettingItem("\u989d\u5ea6", entitlement != null ? entitlement.quotaRemainingLabel() : null, PaymentMethod.CREDIT_CARD, null,
                (Function0) quotaAction, true, null, composer, 0, 72);
        CallScreenKt.SettingsDivider(0, composer);
        CallScreenKt.SettingItem("\u5b58\u50a8\u7a7a\u95f4", entitlement != null ? entitlement.storageLabel() : null, PaymentMethod.DRIVE, null,
                (Function0) storageAction, true, null, composer, 0, 72);
        CallScreenKt.SettingsDivider(0, composer);
        String agents = entitlement == null ? null
                : entitlement.maxAgents != null ? entitlement.agentCount + " / " + entitlement.maxAgents : String.valueOf(entitlement.agentCount);
        CallScreenKt.SettingItem("Agent", agents, PaymentMethod.PEOPLE, null, this.onManageAgents, true, null, composer, 0, 72);
        return Unit.INSTANCE;
    }
}
