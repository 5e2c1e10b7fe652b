/*
 * Provides five composable slot bodies chosen by switchIndex, all using one MutableState. Case 0
 * builds a settings card with two items, and case 1 shows a toast text from the state's String
 * value. Case 2 draws a TextButton label chosen from a boolean read of the state, and case 3 shows
 * the save location item. Any other index shows a records item. Cases 0, 2, 3 and default honour
 * the skip flags, while case 1 draws on every call. Each click callback is a StateUpdateAction
 * remembered once per call site with its own action index.
 */
package app.ui2;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSectionContent implements Function3 {
    /**
     * Values 0 to 3 pick their own branch, and any other value, including a negative one, falls to
     * default.
     */
    public final int switchIndex;
    /**
     * Read differently per branch. Cases 0, 3 and default hand it to StateUpdateAction, case 1
     * reads it as a nullable String, and case 2 reads it through readBooleanState.
     */
    public final MutableState stateHolder;

    public SettingsSectionContent(MutableState stateHolder, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.switchIndex) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int i = ((Number) o2).intValue();
                // Throws with the receiver name if the scope is null.
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                // The body is skipped only when bit 16 of i is set, bit 1 is clear and
                // composer.getSkipping() returns true. For example, i = 16 can skip, while i = 17 or i = 0
                // always builds.
                if ((i & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each startReplaceGroup(key) here is followed by an endReplaceGroup() once the cached value has been
                    // read. Add or remove them as a pair.
                    composer.startReplaceGroup(-2042353446);
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    MutableState stateHolder = this.stateHolder;
                    // The callback is created only when rememberedValue() returns Composer.Companion.getEmpty(), and is then stored
                    // with h0. There is no change check on stateHolder, so later calls keep the
                    // callback that captured the first stateHolder.
                    if (remembered == emptyMarker) {
                        remembered = new StateUpdateAction(stateHolder, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onHelpClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    CallScreenKt.SettingItem("\u4f7f\u7528\u5e2e\u52a9", null, null, null, onHelpClick, false, null, composer, 24582, 110);
                    CallScreenKt.SettingsDivider(0, composer);
                    composer.startReplaceGroup(-2042349380);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        // Index 9 separates this callback from the index 8 one above, although
                        // both capture the same stateHolder.
                        remembered2 = new StateUpdateAction(stateHolder, 9);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onPrivacyClick = (Function0) remembered2;
                    composer.endReplaceGroup();
                    CallScreenKt.SettingItem("\u9690\u79c1\u4e0e\u672c\u673a\u6570\u636e", null, null, null, onPrivacyClick, false, null, composer, 24582, 110);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) o;
                Composer composer2 = (Composer) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                MutableState stateHolder2 = this.stateHolder;
                String str = (String) stateHolder2.getValue();
                // A null value is shown as an empty string rather than throwing.
                if (str == null) {
                    str = "";
                }
                String str2 = str;
                long textColor = ComposeJava.getWhite();
                long fontSize = TextUnitKt.getSp(15);
                // The text is tagged image-viewer-toast so tests can find it.
                ComposeJava.Text(str2, TestTagKt.testTag(ComposeJava.paddingHV(ComposeJava.background(Modifier.Companion, ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.72f), ComposeJava.RoundedCornerShape(14)), 18, 12), "image-viewer-toast"), textColor, fontSize, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 130544);
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope textButtonScope = (RowScope) o;
                Composer composer3 = (Composer) o1;
                int i2 = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((i2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The label is chosen from readBooleanState on each composition, so it follows
                    // the state.
                    ComposeJava.Text(AgentScreens.readBooleanState(this.stateHolder) ? "\u8fd4\u56de" : "\u5173\u95ed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope columnScope2 = (ColumnScope) o;
                Composer composer4 = (Composer) o1;
                int i3 = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$SettingsCard");
                if ((i3 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Only the three location subtypes below are handled. Any other subtype throws
                    // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                    app.attachment.SaveLocation saveLocation = app.util.LayoutPadding.resolveSaveLocation(composer4.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    String str3;
                    if (saveLocation instanceof app.attachment.DefaultLocation) {
                        str3 = "\u9ed8\u8ba4";
                    } else if (saveLocation instanceof app.attachment.ChosenLocation) {
                        // A chosen location shows its displayName as the item's second value.
                        str3 = ((app.attachment.ChosenLocation) saveLocation).displayName;
                    } else {
                        if (!(saveLocation instanceof app.attachment.MissingLocation)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str3 = "\u627e\u4e0d\u5230";
                    }
                    PaymentMethod icon = PaymentMethod.DRIVE;
                    composer4.startReplaceGroup(411698901);
                    Object remembered3 = composer4.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        // Indices 24 and 25 select different StateUpdateAction actions. As in case
                        // 0, the callback is cached without a change check.
                        remembered3 = new StateUpdateAction(this.stateHolder, 24);
                        composer4.updateRememberedValue(remembered3);
                    }
                    Function0 onLocationClick = (Function0) remembered3;
                    composer4.endReplaceGroup();
                    // Unlike the first two settings items, this one passes both a second value and
                    // an icon.
                    CallScreenKt.SettingItem("\u9ed8\u8ba4\u4fdd\u5b58\u4f4d\u7f6e", str3, icon, null, onLocationClick, false, null, composer4, 24966, 104);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope3 = (ColumnScope) o;
                Composer composer5 = (Composer) o1;
                int i4 = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$SettingsCard");
                if ((i4 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    PaymentMethod icon2 = PaymentMethod.RECORDS;
                    composer5.startReplaceGroup(411706063);
                    Object remembered4 = composer5.rememberedValue();
                    if (remembered4 == Composer.Companion.getEmpty()) {
                        // Uses the same uncached-once rule as case 3, with its own group key.
                        remembered4 = new StateUpdateAction(this.stateHolder, 25);
                        composer5.updateRememberedValue(remembered4);
                    }
                    Function0 onRecordsClick = (Function0) remembered4;
                    composer5.endReplaceGroup();
                    // No second value is passed; only the icon and the click differ from a plain
                    // item.
                    CallScreenKt.SettingItem("\u534f\u4f5c\u8bb0\u5f55", null, icon2, null, onRecordsClick, false, null, composer5, 24966, 106);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
