package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCardContent implements Function3 {
    public final int kind;
    public final Function0 onClick;
    public final app.chat.ChatUiState card;
    /**
     * This MutableState is handed to RoutineListItem and is a different object from the Composer
     * that invoke receives.
     */
    public final MutableState composer;

    public SettingsCardContent(app.chat.ChatUiState card, Function0 onClick, MutableState composer, int kind) {
        this.kind = kind;
        this.card = card;
        this.onClick = onClick;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                    // (intValue & 17) == 16 means bit 4 is set and bit 0 is clear. Only then, and
                    // only if composer.getSkipping() is true, does composer.skipToGroupEnd() replace the body.
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.chat.ChatUiState card = this.card;
                        // The value text is the agent count followed by " 位", for example "3 位".
                        CallScreenKt.SettingItem("Agent 同事", card.agents.size() + " 位", PaymentMethod.PEOPLE, null, this.onClick, false, null, composer, 390, 104);
                        CallScreenKt.SettingsDivider(0, composer);
                        app.model.ClientEntitlement entitlement = card.entitlement;
                        // A null entitlement and a null storageLabel() both fall back to the
                        // placeholder.
                        String storageLabel = entitlement != null ? entitlement.storageLabel() : null;
                        if (storageLabel == null) {
                            storageLabel = "暂未取得";
                        }
                        PaymentMethod storage = PaymentMethod.DRIVE;
                        // startReplaceGroup and endReplaceGroup() bracket each cached handler. The two keys differ, which
                        // keeps the storage and quota handlers apart.
                        composer.startReplaceGroup(411639119);
                        Object storageClickObj = composer.rememberedValue();
                        Object marker = Composer.Companion.getEmpty();
                        MutableState stateHolder = this.composer;
                        // A new StateUpdateAction is built and passed to updateRememberedValue only when rememberedValue() returns
                        // the marker; otherwise the returned object is used.
                        if (storageClickObj == marker) {
                            storageClickObj = new StateUpdateAction(stateHolder, 20);
                            composer.updateRememberedValue(storageClickObj);
                        }
                        Function0 storageClick = (Function0) storageClickObj;
                        composer.endReplaceGroup();
                        CallScreenKt.SettingItem("存储空间", storageLabel, storage, null, storageClick, false, null, composer, 24966, 104);
                        CallScreenKt.SettingsDivider(0, composer);
                        // Unlike storage, only a null entitlement yields the placeholder here; a
                        // null quotaRemainingLabel() is passed on as is.
                        String quotaLabel = entitlement != null ? entitlement.quotaRemainingLabel() : "暂未取得";
                        PaymentMethod credit = PaymentMethod.CREDIT_CARD;
                        composer.startReplaceGroup(411646605);
                        Object quotaClickObj = composer.rememberedValue();
                        if (quotaClickObj == marker) {
                            quotaClickObj = new StateUpdateAction(stateHolder, 21);
                            composer.updateRememberedValue(quotaClickObj);
                        }
                        Function0 quotaClick = (Function0) quotaClickObj;
                        composer.endReplaceGroup();
                        CallScreenKt.SettingItem("用户额度", quotaLabel, credit, null, quotaClick, false, null, composer, 24966, 104);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsSubPage");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState stateHolder = this.composer;
                        // The sub-page body is a kind-0 instance with the same card, onClick and
                        // holder, wrapped by rememberComposableLambda under a fixed key.
                        CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(-1871213560, true, new SettingsCardContent(this.card, this.onClick, stateHolder, 0), composer, 0), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
