/*
 * One Function3 class serves three composable bodies chosen by variant. Variant 0 fills a settings
 * card with three quota rows from an entitlement. Variant 1 is a sub-page that shows that card, or
 * a quota-unavailable notice when the entitlement is null. Any other value fills a card with a
 * storage row and an upload row. Variant 1 builds a variant-0 instance for its card, so data must
 * be non-null for variant 0 but may be null for variant 1 and the default.
 */
package app.ui2;

import app.model.ClientEntitlement;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsCardContent2 implements Function3 {
    /**
     * 0 and 1 select their own bodies; every other int, negatives included, reaches the default
     * branch.
     */
    public final int variant;
    public final ClientEntitlement data;

    public SettingsCardContent2(ClientEntitlement entitlement, int variant) {
        this.variant = variant;
        this.data = entitlement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Object[] args = new Object[1];
                    // Variant 0 reads data without a null check, so it expects a non-null
                    // entitlement; variant 1 builds it only after its own check.
                    ClientEntitlement entitlement = this.data;
                    CallScreenKt.SettingItem("\u5269\u4f59\u989d\u5ea6", entitlement.quotaRemainingLabel(), null, null, null, false, null, composer, 6, 124);
                    CallScreenKt.SettingsDivider(0, composer);
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT fixes the decimal separator to a dot whatever the device locale.
                    // quotaUsedUsd gets four decimals, so 0.5 shows as 0.5000 before the suffix.
                    args[0] = entitlement.quotaUsedUsd;
                    CallScreenKt.SettingItem("\u5df2\u4f7f\u7528", String.format(locale, "%.4f \u7f8e\u5143", Arrays.copyOf(args, 1)), null, null, null, false, null, composer, 6, 124);
                    CallScreenKt.SettingsDivider(0, composer);
                    // A null quotaUsd shows the fixed fallback label; otherwise the value becomes
                    // a double with two decimals, so 10 shows as 10.00.
                    Number number = entitlement.quotaUsd;
                    CallScreenKt.SettingItem("\u989d\u5ea6\u4e0a\u9650",
                            number != null
                            ? String.format(locale, "%.2f \u7f8e\u5143", Arrays.copyOf(new Object[]{Double.valueOf(number.doubleValue())}, 1))
                            : "\u4e0d\u9650\u989d",
                            null, null, null, false, null, composer, 6, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope scope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$SettingsSubPage");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ClientEntitlement entitlement2 = this.data;
                    if (entitlement2 != null) {
                        composer2.startReplaceGroup(1305037901);
                        // The card body is remembered in the composition under a fixed key with
                        // tracking on, and it wraps a new variant-0 instance that holds the same
                        // entitlement.
                        CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(82667381, true, new SettingsCardContent2(entitlement2, 0), composer2, 0), composer2, 6);
                        composer2.endReplaceGroup();
                    } else {
                        // Each branch uses its own group key, and each startReplaceGroup is closed by endReplaceGroup().
                        composer2.startReplaceGroup(1305369198);
                        CallScreenKt.showCreditQuotaUnavailable(438, composer2);
                        composer2.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                ColumnScope scope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$SettingsCard");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    ClientEntitlement entitlement3 = this.data;
                    String str = "\u6682\u672a\u53d6\u5f97";
                    // str starts as the fallback and is reset to it when the entitlement is null
                    // or storageLabel() returns null, so the row never gets a null value.
                    if (entitlement3 == null || (str = entitlement3.storageLabel()) == null) {
                        str = "\u6682\u672a\u53d6\u5f97";
                    }
                    CallScreenKt.SettingItem("\u4e91\u7aef\u7a7a\u95f4", str, null, null, null, false, null, composer3, 6, 124);
                    CallScreenKt.SettingsDivider(0, composer3);
                    // With an entitlement, str is replaced by one of two labels chosen by
                    // canUpload; without one, the upload row shows the same fallback label as the
                    // storage row.
                    if (entitlement3 != null) {
                        str = entitlement3.canUpload ? "\u53ef\u7528" : "\u53d7\u9650";
                    }
                    CallScreenKt.SettingItem("\u9644\u4ef6\u4e0a\u4f20", str, null, null, null, false, null, composer3, 6, 124);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
