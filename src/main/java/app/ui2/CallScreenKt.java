package app.ui2;

import app.chat.AppState;
import app.chat.ChatUiState;
import app.chat.SettingsSectionBody;
import app.chat.UpdateSettings;
import app.chat.UpdateState;
import app.common.EmptyAction;
import app.model.ClientEntitlement;
import app.model.UserProfile;
import app.shared.EmptyBiHandler;
import app.ui3.Palette;
import app.ui3.ThemeDefaults;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Settings screen root and per-category page selection.
public abstract class CallScreenKt {

    /**
     * Shows the settings list, or one sub page when pageState holds a SettingsPage, and passes the
     * caller's handlers into them. The last four ints share one layout. Bit i of $default marks
     * parameter i as left out, counting app as 0 and onRecoverCache as 29. $changed, $changed1 and
     * $changed2 each hold ten 3-bit slots, for parameters 0–9, 10–19 and 20–29, with slot k at
     * bits 3k+1 to 3k+3. Adding, removing or reordering a parameter moves every later bit, so
     * every mask and shift below has to move with it.
     */
    public static final void SettingsContent(AppState app, ChatUiState chat, UpdateState updateState,
            UpdateSettings updateSettings, Function1 onSelectIndustry, Function0 onBack, Function0 onLogout,
            Function0 onToggleNotify, Function0 onToggleWifiOnly, Function1 onAppearance, Function1 onSelectThemeMode,
            Function0 onExportLog, Function0 onImportAppData, Function0 onResetPreferences, Function0 onClearCache,
            Function0 onCheckUpdate, Function0 onOpenLicenses, Function0 onOpenPrivacy, Function0 onOpenHelp,
            Function1 onSelectLanguage, Function0 onShowAbout, Function2 onSetPluginEnabled, Function1 onSelectAudioInput,
            Function0 onOpenRiskCenter, Function2 onResolveRisk, Function0 onOpenDeviceTrust, Function0 onOpenTerminalActivity,
            Function0 onOpenClientTrustCenter, Function3 onVerifyAuditChain, Function0 onRecoverCache, Composer composer,
            int $changed, int $changed1, int $changed2, int $default) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onToggleNotify, "onToggleNotify");
        Intrinsics.checkNotNullParameter(onToggleWifiOnly, "onToggleWifiOnly");
        Intrinsics.checkNotNullParameter(onAppearance, "onAppearance");
        composer.startRestartGroup(1810330244);

        // Change flags for the first group of parameters.
        int $dirty;
        // Each tracked slot gets one of three patterns: 6 << 3k when the parameter is left out, 4
        // << 3k when composer.h returns true, and 2 << 3k when it returns false. A slot the caller
        // already filled in $changed is kept as given. For app in slot 0 that is 6, 4 or 2; for
        // chat in slot 1 it is 0x30, 32 or 16.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(app) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(chat) ? 32 : 16;
        }
        // updateState and updateSettings have no left-out pattern. With bit 2 or 3 of $default
        // set, they get the low value 128 or 1024 without any composer call. Both later paths then
        // clear the whole slot (0x380 or 0x1c00).
        if (($changed & 0x180) == 0) {
            $dirty |= ($default & 4) == 0 && composer.changedInstance(updateState) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // This slot is tested with composer.f instead of composer.h.
            $dirty |= ($default & 8) == 0 && composer.changed(updateSettings) ? 2048 : 1024;
        }
        int defaultSelectIndustry = $default & 0x10;
        if (defaultSelectIndustry != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onSelectIndustry) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.changedInstance(onLogout) ? 1048576 : 524288;
        }

        // Change flags for the second group of parameters.
        int defaultExportLog = $default & 0x800;
        // Slot 0 (onSelectThemeMode) and slot 6 (onOpenLicenses) of $dirty1 are never filled here,
        // so they keep whatever $changed1 carried. The same holds for slots 7–9 of $dirty
        // (onToggleNotify, onToggleWifiOnly, onAppearance).
        int $dirty1;
        if (defaultExportLog != 0) {
            $dirty1 = $changed1 | 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 = $changed1 | (composer.changedInstance(onExportLog) ? 32 : 16);
        } else {
            $dirty1 = $changed1;
        }
        int defaultImportAppData = $default & 0x1000;
        if (defaultImportAppData != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= composer.changedInstance(onImportAppData) ? 256 : 128;
        }
        int defaultResetPreferences = $default & 0x2000;
        if (defaultResetPreferences != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= composer.changedInstance(onResetPreferences) ? 2048 : 1024;
        }
        int defaultClearCache = $default & 0x4000;
        if (defaultClearCache != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty1 |= composer.changedInstance(onClearCache) ? 16384 : 8192;
        }
        int defaultCheckUpdate = $default & 0x8000;
        if (defaultCheckUpdate != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= composer.changedInstance(onCheckUpdate) ? 131072 : 65536;
        }
        // The step from 0x30000 to 0xc00000 skips slot 6, onOpenLicenses. Its default bit 0x10000
        // is read only when filling in defaults.
        int defaultOpenPrivacy = $default & 0x20000;
        if (defaultOpenPrivacy != 0) {
            $dirty1 |= 0xc00000;
        } else if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= composer.changedInstance(onOpenPrivacy) ? 8388608 : 4194304;
        }
        int defaultOpenHelp = $default & 0x40000;
        if (defaultOpenHelp != 0) {
            $dirty1 |= 0x6000000;
        } else if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= composer.changedInstance(onOpenHelp) ? 67108864 : 33554432;
        }
        int defaultSelectLanguage = $default & 0x80000;
        if (defaultSelectLanguage != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= composer.changedInstance(onSelectLanguage) ? 536870912 : 268435456;
        }

        // Change flags for the third group of parameters.
        int defaultShowAbout = $default & 0x100000;
        int $dirty2;
        if (defaultShowAbout != 0) {
            $dirty2 = $changed2 | 6;
        } else if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | (composer.changedInstance(onShowAbout) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        int defaultSetPluginEnabled = $default & 0x200000;
        if (defaultSetPluginEnabled != 0) {
            $dirty2 |= 0x30;
        } else if (($changed2 & 0x30) == 0) {
            $dirty2 |= composer.changedInstance(onSetPluginEnabled) ? 32 : 16;
        }
        int defaultSelectAudioInput = $default & 0x400000;
        if (defaultSelectAudioInput != 0) {
            $dirty2 |= 0x180;
        } else if (($changed2 & 0x180) == 0) {
            $dirty2 |= composer.changedInstance(onSelectAudioInput) ? 256 : 128;
        }
        int defaultOpenRiskCenter = $default & 0x800000;
        if (defaultOpenRiskCenter != 0) {
            $dirty2 |= 0xc00;
        } else if (($changed2 & 0xc00) == 0) {
            $dirty2 |= composer.changedInstance(onOpenRiskCenter) ? 2048 : 1024;
        }
        int defaultResolveRisk = $default & 0x1000000;
        if (defaultResolveRisk != 0) {
            $dirty2 |= 0x6000;
        } else if (($changed2 & 0x6000) == 0) {
            $dirty2 |= composer.changedInstance(onResolveRisk) ? 16384 : 8192;
        }
        int defaultOpenDeviceTrust = $default & 0x2000000;
        if (defaultOpenDeviceTrust != 0) {
            $dirty2 |= 0x30000;
        } else if (($changed2 & 0x30000) == 0) {
            $dirty2 |= composer.changedInstance(onOpenDeviceTrust) ? 131072 : 65536;
        }
        int defaultOpenTerminalActivity = $default & 0x4000000;
        if (defaultOpenTerminalActivity != 0) {
            $dirty2 |= 0x180000;
        } else if (($changed2 & 0x180000) == 0) {
            $dirty2 |= composer.changedInstance(onOpenTerminalActivity) ? 1048576 : 524288;
        }
        int defaultOpenClientTrustCenter = $default & 0x8000000;
        if (defaultOpenClientTrustCenter != 0) {
            $dirty2 |= 0xc00000;
        } else if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= composer.changedInstance(onOpenClientTrustCenter) ? 8388608 : 4194304;
        }
        int defaultVerifyAuditChain = $default & 0x10000000;
        if (defaultVerifyAuditChain != 0) {
            $dirty2 |= 0x6000000;
        } else if (($changed2 & 0x6000000) == 0) {
            $dirty2 |= composer.changedInstance(onVerifyAuditChain) ? 67108864 : 33554432;
        }
        int defaultRecoverCache = $default & 0x20000000;
        if (defaultRecoverCache != 0) {
            $dirty2 |= 0x30000000;
        } else if (($changed2 & 0x30000000) == 0) {
            $dirty2 |= composer.changedInstance(onRecoverCache) ? 536870912 : 268435456;
        }

        UpdateState updateStateValue;
        UpdateSettings updateSettingsValue;
        Function1 onSelectIndustryValue;
        Function1 onSelectThemeModeValue;
        Function0 onExportLogValue;
        Function0 onImportAppDataValue;
        Function0 onResetPreferencesValue;
        Function0 onClearCacheValue;
        Function0 onCheckUpdateValue;
        Function0 onOpenLicensesValue;
        Function0 onOpenPrivacyValue;
        Function0 onOpenHelpValue;
        Function1 onSelectLanguageValue;
        Function0 onShowAboutValue;
        Function2 onSetPluginEnabledValue;
        Function1 onSelectAudioInputValue;
        Function0 onOpenRiskCenterValue;
        Function2 onResolveRiskValue;
        Function0 onOpenDeviceTrustValue;
        Function0 onOpenTerminalActivityValue;
        Function0 onOpenClientTrustCenterValue;
        Function3 onVerifyAuditChainValue;
        Function0 onRecoverCacheValue;
        // The body is skipped only when all four conditions hold: every tested slot has its low
        // bit set (pattern 2 or 6), bit 0 of each word is clear, and composer.C() is true. Mask
        // 0x92493 tests bit 0 plus bits 1, 4, …, 19, which covers slots 0–6 of $dirty. Mask
        // 0x12412491 covers slots 1–5 and 7–9 of $dirty1. Mask 0x12492493 covers all ten slots of
        // $dirty2. In each case the expected value is the mask minus bit 0. Example: if
        // composer.h(chat) is true, slot 1 holds 32, bit 4 is clear, the test fails and the whole
        // body runs.
        if (($dirty & 0x92493) == 599186 && (0x12412491 & $dirty1) == 306259088
                && (0x12492493 & $dirty2) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path no defaults are filled in. Each *Value takes the parameter exactly
            // as passed, even where a default bit is set, and only the recompose callback at the
            // end reads them.
            updateStateValue = updateState;
            updateSettingsValue = updateSettings;
            onSelectIndustryValue = onSelectIndustry;
            onSelectThemeModeValue = onSelectThemeMode;
            onExportLogValue = onExportLog;
            onImportAppDataValue = onImportAppData;
            onResetPreferencesValue = onResetPreferences;
            onClearCacheValue = onClearCache;
            onCheckUpdateValue = onCheckUpdate;
            onOpenLicensesValue = onOpenLicenses;
            onOpenPrivacyValue = onOpenPrivacy;
            onOpenHelpValue = onOpenHelp;
            onSelectLanguageValue = onSelectLanguage;
            onShowAboutValue = onShowAbout;
            onSetPluginEnabledValue = onSetPluginEnabled;
            onSelectAudioInputValue = onSelectAudioInput;
            onOpenRiskCenterValue = onOpenRiskCenter;
            onResolveRiskValue = onResolveRisk;
            onOpenDeviceTrustValue = onOpenDeviceTrust;
            onOpenTerminalActivityValue = onOpenTerminalActivity;
            onOpenClientTrustCenterValue = onOpenClientTrustCenter;
            onVerifyAuditChainValue = onVerifyAuditChain;
            onRecoverCacheValue = onRecoverCache;
        } else {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            Function0 checkUpdateResolved;
            Function0 resetPreferencesResolved;
            // Bit 0 of $changed together with !composer.A() selects the branch that takes every
            // parameter as given, even with its default bit set. Only the updateState and
            // updateSettings slots are cleared, as in the defaults branch.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // 0x380 is the full 3-bit slot 2 (7 << 7), not just the two pattern bits.
                    $dirty &= ~0x380;
                }
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                updateStateValue = updateState;
                updateSettingsValue = updateSettings;
                onSelectIndustryValue = onSelectIndustry;
                onSelectThemeModeValue = onSelectThemeMode;
                onExportLogValue = onExportLog;
                onImportAppDataValue = onImportAppData;
                resetPreferencesResolved = onResetPreferences;
                onClearCacheValue = onClearCache;
                checkUpdateResolved = onCheckUpdate;
                onOpenLicensesValue = onOpenLicenses;
                onOpenPrivacyValue = onOpenPrivacy;
                onOpenHelpValue = onOpenHelp;
                onSelectLanguageValue = onSelectLanguage;
                onShowAboutValue = onShowAbout;
                onSelectAudioInputValue = onSelectAudioInput;
                onOpenRiskCenterValue = onOpenRiskCenter;
                onResolveRiskValue = onResolveRisk;
                onOpenTerminalActivityValue = onOpenTerminalActivity;
                onOpenClientTrustCenterValue = onOpenClientTrustCenter;
                onVerifyAuditChainValue = onVerifyAuditChain;
                onRecoverCacheValue = onRecoverCache;
                onSetPluginEnabledValue = onSetPluginEnabled;
            } else {
                // Fill in defaults for the parameters that were left out.
                if (($default & 4) != 0) {
                    updateStateValue = new UpdateState(null, null, null, false, 63);
                    // Clearing slot 2 leaves no flag for a value built here, rather than the 128
                    // written above.
                    $dirty &= ~0x380;
                } else {
                    updateStateValue = updateState;
                }
                if (($default & 8) != 0) {
                    updateSettingsValue = new UpdateSettings();
                    $dirty &= ~0x1c00;
                } else {
                    updateSettingsValue = updateSettings;
                }
                // Each left-out handler below is built only when composer.N() returns `empty`.
                // Otherwise the object N() returns is cast to the handler type of that block and
                // used as is.
                if (defaultSelectIndustry != 0) {
                    composer.startReplaceGroup(1343521550);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(13);
                        composer.updateRememberedValue(remembered);
                    }
                    onSelectIndustryValue = (Function1) remembered;
                    composer.endReplaceGroup();
                } else {
                    onSelectIndustryValue = onSelectIndustry;
                }
                // Bits 0x400 (onSelectThemeMode) and 0x10000 (onOpenLicenses) are tested inline,
                // because nothing else reads them.
                if (($default & 0x400) != 0) {
                    composer.startReplaceGroup(1343528878);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(17);
                        composer.updateRememberedValue(remembered);
                    }
                    onSelectThemeModeValue = (Function1) remembered;
                    composer.endReplaceGroup();
                } else {
                    onSelectThemeModeValue = onSelectThemeMode;
                }
                if (defaultExportLog != 0) {
                    composer.startReplaceGroup(1343530030);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onExportLogValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onExportLogValue = onExportLog;
                }
                if (defaultImportAppData != 0) {
                    composer.startReplaceGroup(1343531214);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onImportAppDataValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onImportAppDataValue = onImportAppData;
                }
                if (defaultResetPreferences != 0) {
                    composer.startReplaceGroup(1343532334);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    resetPreferencesResolved = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    resetPreferencesResolved = onResetPreferences;
                }
                if (defaultClearCache != 0) {
                    composer.startReplaceGroup(1343533550);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onClearCacheValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onClearCacheValue = onClearCache;
                }
                if (defaultCheckUpdate != 0) {
                    composer.startReplaceGroup(1343536942);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    checkUpdateResolved = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    checkUpdateResolved = onCheckUpdate;
                }
                if (($default & 0x10000) != 0) {
                    composer.startReplaceGroup(1343538158);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onOpenLicensesValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onOpenLicensesValue = onOpenLicenses;
                }
                // onOpenPrivacy and onOpenHelp default to null, not to a handler. As a result,
                // ChatSummaryPage, ChatSummaryDetailPage, the USAGE TitledPage and HelpPage
                // receive null when they are left out.
                onOpenPrivacyValue = defaultOpenPrivacy != 0 ? null : onOpenPrivacy;
                onOpenHelpValue = defaultOpenHelp != 0 ? null : onOpenHelp;
                if (defaultSelectLanguage != 0) {
                    composer.startReplaceGroup(1343547694);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(15);
                        composer.updateRememberedValue(remembered);
                    }
                    onSelectLanguageValue = (Function1) remembered;
                    composer.endReplaceGroup();
                } else {
                    onSelectLanguageValue = onSelectLanguage;
                }
                if (defaultShowAbout != 0) {
                    composer.startReplaceGroup(1343548942);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onShowAboutValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onShowAboutValue = onShowAbout;
                }
                if (defaultSetPluginEnabled != 0) {
                    composer.startReplaceGroup(1343550583);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyBiHandler(12);
                        composer.updateRememberedValue(remembered);
                    }
                    onSetPluginEnabledValue = (Function2) remembered;
                    composer.endReplaceGroup();
                } else {
                    onSetPluginEnabledValue = onSetPluginEnabled;
                }
                if (defaultSelectAudioInput != 0) {
                    composer.startReplaceGroup(1343553454);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(14);
                        composer.updateRememberedValue(remembered);
                    }
                    onSelectAudioInputValue = (Function1) remembered;
                    composer.endReplaceGroup();
                } else {
                    onSelectAudioInputValue = onSelectAudioInput;
                }
                if (defaultOpenRiskCenter != 0) {
                    composer.startReplaceGroup(1343554990);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onOpenRiskCenterValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onOpenRiskCenterValue = onOpenRiskCenter;
                }
                if (defaultResolveRisk != 0) {
                    composer.startReplaceGroup(1343558231);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyBiHandler(13);
                        composer.updateRememberedValue(remembered);
                    }
                    onResolveRiskValue = (Function2) remembered;
                    composer.endReplaceGroup();
                } else {
                    onResolveRiskValue = onResolveRisk;
                }
                // The resolved device trust handler is written back into the onOpenDeviceTrust
                // parameter in both arms below. From here on, code reads onOpenDeviceTrust for it,
                // not a *Value local.
                Function0 deviceTrustResolved;
                if (defaultOpenDeviceTrust != 0) {
                    composer.startReplaceGroup(1343559918);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    deviceTrustResolved = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    deviceTrustResolved = onOpenDeviceTrust;
                }
                if (defaultOpenTerminalActivity != 0) {
                    composer.startReplaceGroup(1343562478);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onOpenTerminalActivityValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onOpenTerminalActivityValue = onOpenTerminalActivity;
                }
                if (defaultOpenClientTrustCenter != 0) {
                    composer.startReplaceGroup(1343563566);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onOpenClientTrustCenterValue = (Function0) remembered;
                    composer.endReplaceGroup();
                } else {
                    onOpenClientTrustCenterValue = onOpenClientTrustCenter;
                }
                if (defaultVerifyAuditChain != 0) {
                    composer.startReplaceGroup(1343567258);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultTripleHandler();
                        composer.updateRememberedValue(remembered);
                    }
                    onVerifyAuditChainValue = (Function3) remembered;
                    composer.endReplaceGroup();
                } else {
                    onVerifyAuditChainValue = onVerifyAuditChain;
                }
                if (defaultRecoverCache != 0) {
                    composer.startReplaceGroup(1343569102);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.updateRememberedValue(remembered);
                    }
                    onRecoverCacheValue = (Function0) remembered;
                    composer.endReplaceGroup();
                    onOpenDeviceTrust = deviceTrustResolved;
                } else {
                    onOpenDeviceTrust = deviceTrustResolved;
                    onRecoverCacheValue = onRecoverCache;
                }
            }
            composer.endDefaults();
            Palette palette = (Palette) composer.consume(ThemeDefaults.getLocalPalette());
            composer.startReplaceGroup(1343571342);
            // The flag is created with Boolean.FALSE. The confirm dialog further down is composed
            // only while readFlag returns true for it.
            Object logoutRemembered = composer.rememberedValue();
            if (logoutRemembered == empty) {
                logoutRemembered = O.d_2.S(Boolean.FALSE);
                composer.updateRememberedValue(logoutRemembered);
            }
            MutableState logoutDialogState = (MutableState) logoutRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1343573087);
            // pageState starts as null, which selects the settings list. Any non-null SettingsPage
            // selects its case in the switch below.
            Object pageRemembered = composer.rememberedValue();
            if (pageRemembered == empty) {
                pageRemembered = O.d_2.S(null);
                composer.updateRememberedValue(pageRemembered);
            }
            MutableState pageState = (MutableState) pageRemembered;
            composer.endReplaceGroup();
            // closePage is built once from pageState and shared. The back handler and every sub
            // page's close action wrap this same instance through DelegateAction.
            composer.startReplaceGroup(1343577385);
            Object closeRemembered = composer.rememberedValue();
            if (closeRemembered == empty) {
                closeRemembered = new StateUpdateAction(pageState, 19);
                composer.updateRememberedValue(closeRemembered);
            }
            Function0 closePage = (Function0) closeRemembered;
            composer.endReplaceGroup();
            SettingsPage openedPage = (SettingsPage) pageState.getValue();
            boolean pageOpen = openedPage != null;
            composer.startReplaceGroup(1343579700);
            Object backRemembered = composer.rememberedValue();
            if (backRemembered == empty) {
                backRemembered = new DelegateAction(closePage, 13);
                composer.updateRememberedValue(backRemembered);
            }
            Function0 onBackPressed = (Function0) backRemembered;
            composer.endReplaceGroup();
            // System back closes an open sub page.
            k3.d_2.a(48, 0, composer, onBackPressed, pageOpen);
            // pageState is read again here. null draws the list; anything else goes to the switch.
            SettingsPage currentPage = (SettingsPage) pageState.getValue();
            if (currentPage == null) {
                // This is the only branch that assigns onOpenDeviceTrustValue, onCheckUpdateValue
                // and onResetPreferencesValue, and the final recompose callback reads all three.
                onOpenDeviceTrustValue = onOpenDeviceTrust;
                composer.startReplaceGroup(1343763216);
                composer.endReplaceGroup();
                Modifier.Companion baseModifier = Modifier.Companion;
                Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier);
                Modifier backgroundModifier = androidx.compose.foundation.a_2.c(palette.getBackground(), fillModifier);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                Function0 boxFactory = A0.Y_2.r(ComposeUiNode.Companion, composer);
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                O.d_2.Z(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter);
                }
                O.d_2.Z(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                Modifier columnModifier = u.e_2.j(u.e_2.k(androidx.compose.foundation.layout.c_2.d(baseModifier)));
                Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                Function2 columnKeyHashSetter = A0.Y_2.p(composer, columnPolicy, composer, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter);
                }
                O.d_2.Z(composer, columnNodeModifier, ComposeUiNode.Companion.getSetModifier());
                // Top bar with the back button.
                Modifier topBarModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(baseModifier), 16, 8);
                u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), a0.b_2.m, composer, 0);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, topBarModifier);
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Function2 rowKeyHashSetter = A0.Y_2.q(composer, rowPolicy, composer, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                O.d_2.Z(composer, rowNodeModifier, ComposeUiNode.Companion.getSetModifier());
                // onBack lives in slot 5 of $dirty (bits 16–18, 0x70000). Shifting right by 9
                // moves it to bits 7–9, the slot of LabeledButton's third argument, where onBack
                // is passed. 0xc36 writes pattern 6 into slots 0, 1 and 3, for the constant 44,
                // the label and the icon content.
                AppButtons.LabeledButton(44, "\u8fd4\u56de", onBack,
                        ComposableLambdaKt.rememberComposableLambda(579780644, true, new ThemedIconContent(palette, 26), composer, 0), composer,
                        $dirty >> 9 & 0x380 | 0xc36);
                composer.endNode();
                // Scrollable list of sections.
                Modifier listModifier = androidx.compose.foundation.layout.a_2.k(
                        g.a_2.B(baseModifier, g.a_2.x(composer)), 18, 0.0F, 2);
                u.y_2 listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int listKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listNodeModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
                Function0 listFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(listFactory);
                } else {
                    composer.useNode();
                }
                Function2 listKeyHashSetter = A0.Y_2.p(composer, listPolicy, composer, listLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    ComposeHelpers.applyKeyHash(listKeyHash, composer, listKeyHash, listKeyHashSetter);
                }
                O.d_2.Z(composer, listNodeModifier, ComposeUiNode.Companion.getSetModifier());
                UserProfile profile = chat.getProfile();
                composer.startReplaceGroup(-1062040202);
                Object profileRemembered = composer.rememberedValue();
                if (profileRemembered == empty) {
                    profileRemembered = new StateUpdateAction(pageState, 17);
                    composer.updateRememberedValue(profileRemembered);
                }
                Function0 onOpenProfile = (Function0) profileRemembered;
                composer.endReplaceGroup();
                ProfileHeader(profile, onOpenProfile, composer, 48);
                // Vertical spacing in the list: 6 under the profile header, sectionGap (24)
                // between sections, and 32 after the last section.
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, 6), composer, 0);
                onCheckUpdateValue = checkUpdateResolved;
                SettingsSection(ComposableLambdaKt.rememberComposableLambda(2145512034, true, new ActionSectionContent(onCheckUpdateValue, 3), composer, 0),
                        composer, 6);
                float sectionGap = 24;
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap), composer, 0);
                onResetPreferencesValue = resetPreferencesResolved;
                SettingsSection(ComposableLambdaKt.rememberComposableLambda(1185641611, true, new SettingsSectionBody(onResetPreferencesValue, 10, pageState), composer, 0), composer, 6);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap), composer, 0);
                SettingsSection(ComposableLambdaKt.rememberComposableLambda(1663613930, true, new SettingsSectionBody(pageState, updateStateValue), composer, 0),
                        composer, 6);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap), composer, 0);
                SettingsSection(ComposableLambdaKt.rememberComposableLambda(2141586249, true, new StateSectionContent(7, logoutDialogState, palette), composer, 0),
                        composer, 6);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, 32), composer, 0);
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(-593460204);
                if (readFlag(logoutDialogState)) {
                    composer.startReplaceGroup(-593447760);
                    // Slot 6 of $dirty is onLogout, and 0x380000 takes all three of its bits. Only
                    // the value 0x100000 (composer.h true, third bit clear) rebuilds the confirm
                    // action around the current onLogout. Any other value reuses the object N()
                    // returned, unless that is `empty`.
                    boolean logoutChanged = (0x380000 & $dirty) == 1048576;
                    Object confirmRemembered = composer.rememberedValue();
                    if (logoutChanged || confirmRemembered == empty) {
                        confirmRemembered = new InvokeAndDismiss(onLogout, logoutDialogState, 22);
                        composer.updateRememberedValue(confirmRemembered);
                    }
                    Function0 onConfirmLogout = (Function0) confirmRemembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-593445628);
                    // The dismiss action depends only on logoutDialogState, so no parameter flag
                    // is checked before reusing it.
                    Object dismissRemembered = composer.rememberedValue();
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(logoutDialogState, 18);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    Function0 onDismissLogout = (Function0) dismissRemembered;
                    composer.endReplaceGroup();
                    SettingsPages.ConfirmDialog("\u9000\u51fa\u5f53\u524d\u8d26\u53f7\uff1f",
                            "\u6e05\u9664\u8fd9\u53f0\u8bbe\u5907\u4e0a\u7684\u767b\u5f55\u51ed\u636e\uff0c\u4e0d\u5f71\u54cd\u670d\u52a1\u5668\u4e0a\u7684\u5bf9\u8bdd\u3002",
                            "\u9000\u51fa\u767b\u5f55", onConfirmLogout, onDismissLogout, "\u53d6\u6d88",
                            "\u786e\u8ba4\u9000\u51fa\u767b\u5f55", false, composer, 1794486, 128);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                // Each case builds its close action from closePage, draws one page, registers its
                // own SettingsContentUpdate and returns. The shared callback after the switch
                // reads locals that only the list branch assigns, so no case may fall through.
                // That is why the cases pass resetPreferencesResolved, checkUpdateResolved and
                // onOpenDeviceTrust in those positions instead.
                switch (currentPage) {
                    case CHAT_SUMMARY:
                        {
                            composer.startReplaceGroup(-1298634895);
                            composer.startReplaceGroup(1343583828);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 14);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            // onOpenPrivacy is slot 7 of $dirty1 (bits 22–24). Shifting right by
                            // 15 puts it on bits 7–9, the slot of the third argument. 0x30 gives
                            // onClose pattern 6 in slot 1.
                            SettingsPages.ChatSummaryPage(chat.summary, onClose, onOpenPrivacyValue, composer,
                                    $dirty1 >> 15 & 0x380 | 0x30);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 11));
                            }
                            return;
                        }
                    case CHAT_SUMMARY_DETAIL:
                        {
                            composer.startReplaceGroup(-1298467185);
                            composer.startReplaceGroup(1343589300);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 5);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            // The flags are shifted the same way as for ChatSummaryPage, so
                            // onOpenPrivacyValue again lands in the third-argument slot. The two
                            // trailing nulls get no flag bits.
                            ChatSummaryDetailPage(chat.summary, onClose, onOpenPrivacyValue, null, null, composer,
                                    $dirty1 >> 15 & 0x380 | 0x30);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 0));
                            }
                            return;
                        }
                    case HELP:
                        {
                            composer.startReplaceGroup(-1298291725);
                            composer.startReplaceGroup(1343594356);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 6);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            // onOpenHelp is slot 8 of $dirty1 (bits 25–27). Shifting right by 21
                            // gives bits 4–6, slot 1, which matches its second position. 6 covers
                            // onClose in slot 0.
                            SettingsPages.HelpPage(onClose, onOpenHelpValue, null, null, null, composer,
                                    $dirty1 >> 21 & 0x70 | 6);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 1));
                            }
                            return;
                        }
                    case CACHE:
                        {
                            composer.startReplaceGroup(-1298126774);
                            composer.startReplaceGroup(1343599284);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 7);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            // onClearCache is slot 4 of $dirty1 (bits 13–15). Shifting right by 6
                            // gives bits 7–9, slot 2, because it is the third argument after
                            // onClose and null.
                            SettingsPages.CachePage(onClose, null, onClearCacheValue, composer,
                                    $dirty1 >> 6 & 0x380 | 6);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 2));
                            }
                            return;
                        }
                    case USAGE:
                        {
                            composer.startReplaceGroup(-1297962226);
                            composer.startReplaceGroup(1343604948);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 8);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            // The onOpenPrivacy flag moves to slot 2 as in the summary pages.
                            // 0xc36 marks the title, onClose and the content in slots 0, 1 and 3.
                            TitledPage("\u7528\u91cf", onClose, onOpenPrivacyValue,
                                    ComposableLambdaKt.rememberComposableLambda(-1116561128, true, new UsageContent(chat, onImportAppDataValue, pageState, 1), composer, 0),
                                    composer, $dirty1 >> 15 & 0x380 | 0xc36, 0);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 3));
                            }
                            return;
                        }
                    case GENERAL:
                        {
                            composer.startReplaceGroup(-1297021624);
                            composer.startReplaceGroup(1343636692);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 9);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            // No caller flags are forwarded here. 3126 is 0xc36, and the final 4
                            // sets bit 2 of the last mask, the position of the null third
                            // argument. USAGE instead passes 0 there, because it supplies
                            // onOpenPrivacyValue.
                            TitledPage("\u8bbe\u7f6e", onClose, null,
                                    ComposableLambdaKt.rememberComposableLambda(-1764744231, true, new GeneralSettingsContent(updateStateValue, onExportLogValue,
                                            updateSettingsValue, onSelectIndustryValue, chat, pageState, palette), composer, 0),
                                    composer, 3126, 4);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 4));
                            }
                            return;
                        }
                    case SAVE_LOCATION:
                        {
                            composer.startReplaceGroup(-1294902464);
                            composer.startReplaceGroup(1343703988);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 10);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            // The content comes from SaveLocationSingletons.content, so this page
                            // captures no state and no handler from this method.
                            TitledPage("\u9ed8\u8ba4\u4fdd\u5b58\u4f4d\u7f6e", onClose, null,
                                    SaveLocationSingletons.content, composer, 3126, 4);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 5));
                            }
                            return;
                        }
                    case CHAT_OPTIONS:
                        {
                            composer.startReplaceGroup(-1294741419);
                            composer.startReplaceGroup(1343709940);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 11);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1343714493);
                            // Slot 1 of $dirty2 is onSetPluginEnabled, and 32 is the value written
                            // when composer.h returned true. In that case, or when N() returns
                            // `empty`, the toggle is rebuilt around closePage and the current
                            // handler.
                            boolean pluginHandlerChanged = ($dirty2 & 0x70) == 32;
                            Object pluginRemembered = composer.rememberedValue();
                            if (pluginHandlerChanged || pluginRemembered == empty) {
                                pluginRemembered = new DelegateHandler2(closePage, onSetPluginEnabledValue, 2);
                                composer.updateRememberedValue(pluginRemembered);
                            }
                            Function2 onPluginToggle = (Function2) pluginRemembered;
                            composer.endReplaceGroup();
                            // Mask parts, by argument position. chat: slot 1 of $dirty (0x70) >> 3
                            // gives 0xe, slot 0. onClose: 0x30, slot 1. onSelectLanguage: slot 9
                            // of $dirty1 (0x70000000) >> 21 gives 0x380, slot 2. onShowAbout: slot
                            // 0 of $dirty2 (0xe) << 9 gives 0x1c00, slot 3. onPluginToggle is
                            // built here and gets no bits.
                            SettingsPages.ChatOptionsPage(chat, onClose, onSelectLanguageValue, onShowAboutValue,
                                    onPluginToggle, 0L, composer,
                                    $dirty >> 3 & 0xe | 0x30 | $dirty1 >> 21 & 0x380 | $dirty2 << 9 & 0x1c00);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 6));
                            }
                            return;
                        }
                    case CLIENT_TRUST:
                        {
                            composer.startReplaceGroup(-1294319137);
                            ClientEntitlement entitlement = chat.getEntitlement();
                            composer.startReplaceGroup(1343725524);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 12);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            List items = chat.getEntitlementItems();
                            boolean refreshing = chat.isEntitlementRefreshing();
                            String message = chat.getEntitlementMessage();
                            // ClientTrustPage takes eleven values, so its flags span two ints.
                            // Shifting $dirty2 right by 6 moves onOpenTerminalActivity (0x380000)
                            // to 0xe000, slot 4, and onOpenClientTrustCenter (0x1c00000) to
                            // 0x70000, slot 5. Shifting left by 3 moves onVerifyAuditChain
                            // (0xe000000) to 0x70000000, slot 9. Shifting right by 27 moves
                            // onRecoverCache (0x70000000) to 0xe, slot 0 of the second int, which
                            // is argument 10. 0xc00 marks onClose in slot 3.
                            int shiftedFlags = $dirty2 >> 6;
                            SettingsPages.ClientTrustPage(chat.clientTrust, null, entitlement, onClose,
                                    onOpenTerminalActivityValue, onOpenClientTrustCenterValue, items, refreshing,
                                    message, onVerifyAuditChainValue, onRecoverCacheValue, composer,
                                    shiftedFlags & 0x70000 | (0xe000 & shiftedFlags | 0xc00) | $dirty2 << 3 & 0x70000000,
                                    $dirty2 >> 27 & 0xe);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 7));
                            }
                            return;
                        }
                    case DEVICE_TRUST:
                        {
                            composer.startReplaceGroup(-1293749977);
                            boolean trusted = app.isDeviceTrusted();
                            String trustStatus = app.getDeviceTrustStatus();
                            boolean trustPending = app.isDeviceTrustPending();
                            composer.startReplaceGroup(1343745421);
                            // Slot 5 of $dirty2 is onOpenDeviceTrust, and 131072 (0x20000) is its
                            // composer.h-true value. That value rebuilds the combined action, so
                            // it always wraps the current handler.
                            boolean deviceTrustChanged = (0x70000 & $dirty2) == 131072;
                            Object openRemembered = composer.rememberedValue();
                            if (deviceTrustChanged || openRemembered == empty) {
                                openRemembered = new SequenceAction(onOpenDeviceTrust, closePage, 5);
                                composer.updateRememberedValue(openRemembered);
                            }
                            Function0 onOpenAndClose = (Function0) openRemembered;
                            composer.endReplaceGroup();
                            // onResolveRisk and onOpenDeviceTrust are the fifth and sixth
                            // arguments here and also slots 4 and 5 of $dirty2. That is why
                            // 0x7e000 passes their bits through without a shift.
                            SettingsPages.DeviceTrustPage(trusted, trustStatus, trustPending, onOpenAndClose,
                                    onResolveRiskValue, onOpenDeviceTrust, composer, $dirty2 & 0x7e000);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 8));
                            }
                            return;
                        }
                    case AUDIO_INPUT:
                        {
                            composer.startReplaceGroup(-1293344497);
                            boolean audioEnabled = app.isAudioInputEnabled();
                            String audioName = app.getAudioInputName();
                            composer.startReplaceGroup(1343757041);
                            // Slot 3 of $dirty2 is onOpenRiskCenter, and 2048 (0x800) is its
                            // composer.h-true value. This page pairs onOpenRiskCenterValue, not an
                            // audio handler, with closePage.
                            boolean riskCenterChanged = ($dirty2 & 0x1c00) == 2048;
                            Object openRemembered = composer.rememberedValue();
                            if (riskCenterChanged || openRemembered == empty) {
                                openRemembered = new SequenceAction(onOpenRiskCenterValue, closePage, 6);
                                composer.updateRememberedValue(openRemembered);
                            }
                            Function0 onOpenAndClose = (Function0) openRemembered;
                            composer.endReplaceGroup();
                            // Slots 2 and 3 of $dirty2 (onSelectAudioInput and onOpenRiskCenter,
                            // bits 7–12) shift left by 3 to bits 10–15. That is 0xfc00, slots 3
                            // and 4, their positions after the two values and onOpenAndClose.
                            SettingsPages.AudioInputPage(audioEnabled, audioName, onOpenAndClose,
                                    onSelectAudioInputValue, onOpenRiskCenterValue, composer,
                                    $dirty2 << 3 & 0xfc00);
                            composer.endReplaceGroup();
                            ScopeUpdateScope scope = composer.endRestartGroup();
                            if (scope != null) {
                                scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
                                        onSelectIndustryValue, onBack, onLogout, onToggleNotify, onToggleWifiOnly,
                                        onAppearance, onSelectThemeModeValue, onExportLogValue, onImportAppDataValue,
                                        resetPreferencesResolved, onClearCacheValue, checkUpdateResolved,
                                        onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                                        onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue,
                                        onOpenRiskCenterValue, onResolveRiskValue, onOpenDeviceTrust,
                                        onOpenTerminalActivityValue, onOpenClientTrustCenterValue,
                                        onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1, $changed2,
                                        $default, 9));
                            }
                            return;
                        }
                    // Any SettingsPage constant without a case above reaches this and throws, so
                    // each new page needs its own case.
                    default:
                        composer.startReplaceGroup(1343585871);
                        composer.endReplaceGroup();
                        throw new E0.e_2();
                }
            }
        }
        // Recompose with the same arguments when invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The raw $changed words, not the dirty ones, are passed on with the resolved
            // handlers. The last argument is 10 here, and each sub-page case passes its own
            // distinct number from 0 to 11.
            scope.updateScope(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue, onSelectIndustryValue,
                    onBack, onLogout, onToggleNotify, onToggleWifiOnly, onAppearance, onSelectThemeModeValue,
                    onExportLogValue, onImportAppDataValue, onResetPreferencesValue, onClearCacheValue,
                    onCheckUpdateValue, onOpenLicensesValue, onOpenPrivacyValue, onOpenHelpValue, onSelectLanguageValue,
                    onShowAboutValue, onSetPluginEnabledValue, onSelectAudioInputValue, onOpenRiskCenterValue,
                    onResolveRiskValue, onOpenDeviceTrustValue, onOpenTerminalActivityValue,
                    onOpenClientTrustCenterValue, onVerifyAuditChainValue, onRecoverCacheValue, $changed, $changed1,
                    $changed2, $default, 10));
        }
    }

}
