package app.ui2;

public final class SettingsCardContent implements z2.f_2 {
    public final int kind;
    public final z2.a_2 onClick;
    public final app.chat.ChatUiState card;
    /**
     * This O.c0_2 is handed to RoutineListItem and is a different object from the O.q_2 composer
     * that f receives.
     */
    public final O.c0_2 composer;

    public SettingsCardContent(app.chat.ChatUiState card, z2.a_2 onClick, O.c0_2 composer, int kind) {
        this.kind = kind;
        this.card = card;
        this.onClick = onClick;
        this.composer = composer;
    }

    @Override
    public final Object f(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    u.z_2 columnScope = (u.z_2) receiver;
                    O.q_2 composer = (O.q_2) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    A2.k_2.e(columnScope, "$this$SettingsCard");
                    // (intValue & 17) == 16 means bit 4 is set and bit 0 is clear. Only then, and
                    // only if composer.C() is true, does composer.R() replace the body.
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.R();
                    } else {
                        app.chat.ChatUiState card = this.card;
                        // The value text is the agent count followed by " 位", for example "3 位".
                        CallScreenKt.SettingsRow("Agent 同事", card.agents.size() + " 位", PaymentMethod.PEOPLE, null, this.onClick, false, null, composer, 390, 104);
                        CallScreenKt.SettingsDivider(0, composer);
                        model.Entitlement entitlement = card.entitlement;
                        // A null entitlement and a null storageText() both fall back to the
                        // placeholder.
                        String storageLabel = entitlement != null ? entitlement.storageText() : null;
                        if (storageLabel == null) {
                            storageLabel = "暂未取得";
                        }
                        PaymentMethod storage = PaymentMethod.DRIVE;
                        // X and q(false) bracket each cached handler. The two keys differ, which
                        // keeps the storage and quota handlers apart.
                        composer.X(411639119);
                        Object storageClickObj = composer.N();
                        O.V_2 marker = O.m_2.a;
                        O.c0_2 stateHolder = this.composer;
                        // A new RoutineListItem is built and passed to h0 only when N() returns
                        // the marker; otherwise the returned object is used.
                        if (storageClickObj == marker) {
                            storageClickObj = new RoutineListItem(stateHolder, 20);
                            composer.h0(storageClickObj);
                        }
                        z2.a_2 storageClick = (z2.a_2) storageClickObj;
                        composer.q(false);
                        CallScreenKt.SettingsRow("存储空间", storageLabel, storage, null, storageClick, false, null, composer, 24966, 104);
                        CallScreenKt.SettingsDivider(0, composer);
                        // Unlike storage, only a null entitlement yields the placeholder here; a
                        // null quotaText() is passed on as is.
                        String quotaLabel = entitlement != null ? entitlement.quotaText() : "暂未取得";
                        PaymentMethod credit = PaymentMethod.CREDIT_CARD;
                        composer.X(411646605);
                        Object quotaClickObj = composer.N();
                        if (quotaClickObj == marker) {
                            quotaClickObj = new RoutineListItem(stateHolder, 21);
                            composer.h0(quotaClickObj);
                        }
                        z2.a_2 quotaClick = (z2.a_2) quotaClickObj;
                        composer.q(false);
                        CallScreenKt.SettingsRow("用户额度", quotaLabel, credit, null, quotaClick, false, null, composer, 24966, 104);
                    }
                    return m2.z_2.a;
                }
            default:
                {
                    u.z_2 columnScope = (u.z_2) receiver;
                    O.q_2 composer = (O.q_2) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    A2.k_2.e(columnScope, "$this$SettingsSubPage");
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.R();
                    } else {
                        O.c0_2 stateHolder = this.composer;
                        // The sub-page body is a kind-0 instance with the same card, onClick and
                        // holder, wrapped by W.f_2.b under a fixed key.
                        CallScreenKt.SettingsCard(W.f_2.b(-1871213560, new SettingsCardContent(this.card, this.onClick, stateHolder, 0), composer), composer, 6);
                    }
                    return m2.z_2.a;
                }
        }
    }
}
