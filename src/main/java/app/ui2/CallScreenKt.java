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
            UpdateSettings updateSettings, z2.c_2 onSelectIndustry, z2.a_2 onBack, z2.a_2 onLogout,
            z2.a_2 onToggleNotify, z2.a_2 onToggleWifiOnly, z2.c_2 onAppearance, z2.c_2 onSelectThemeMode,
            z2.a_2 onExportLog, z2.a_2 onImportAppData, z2.a_2 onResetPreferences, z2.a_2 onClearCache,
            z2.a_2 onCheckUpdate, z2.a_2 onOpenLicenses, z2.a_2 onOpenPrivacy, z2.a_2 onOpenHelp,
            z2.c_2 onSelectLanguage, z2.a_2 onShowAbout, z2.e_2 onSetPluginEnabled, z2.c_2 onSelectAudioInput,
            z2.a_2 onOpenRiskCenter, z2.e_2 onResolveRisk, z2.a_2 onOpenDeviceTrust, z2.a_2 onOpenTerminalActivity,
            z2.a_2 onOpenClientTrustCenter, z2.f_2 onVerifyAuditChain, z2.a_2 onRecoverCache, O.q_2 composer,
            int $changed, int $changed1, int $changed2, int $default) {
        A2.k_2.e(app, "app");
        A2.k_2.e(chat, "chat");
        A2.k_2.e(onBack, "onBack");
        A2.k_2.e(onLogout, "onLogout");
        A2.k_2.e(onToggleNotify, "onToggleNotify");
        A2.k_2.e(onToggleWifiOnly, "onToggleWifiOnly");
        A2.k_2.e(onAppearance, "onAppearance");
        composer.Z(1810330244);

        // Change flags for the first group of parameters.
        int $dirty;
        // Each tracked slot gets one of three patterns: 6 << 3k when the parameter is left out, 4
        // << 3k when composer.h returns true, and 2 << 3k when it returns false. A slot the caller
        // already filled in $changed is kept as given. For app in slot 0 that is 6, 4 or 2; for
        // chat in slot 1 it is 0x30, 32 or 16.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.h(app) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.h(chat) ? 32 : 16;
        }
        // updateState and updateSettings have no left-out pattern. With bit 2 or 3 of $default
        // set, they get the low value 128 or 1024 without any composer call. Both later paths then
        // clear the whole slot (0x380 or 0x1c00).
        if (($changed & 0x180) == 0) {
            $dirty |= ($default & 4) == 0 && composer.h(updateState) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // This slot is tested with composer.f instead of composer.h.
            $dirty |= ($default & 8) == 0 && composer.f(updateSettings) ? 2048 : 1024;
        }
        int defaultSelectIndustry = $default & 0x10;
        if (defaultSelectIndustry != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(onSelectIndustry) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.h(onLogout) ? 1048576 : 524288;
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
            $dirty1 = $changed1 | (composer.h(onExportLog) ? 32 : 16);
        } else {
            $dirty1 = $changed1;
        }
        int defaultImportAppData = $default & 0x1000;
        if (defaultImportAppData != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= composer.h(onImportAppData) ? 256 : 128;
        }
        int defaultResetPreferences = $default & 0x2000;
        if (defaultResetPreferences != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= composer.h(onResetPreferences) ? 2048 : 1024;
        }
        int defaultClearCache = $default & 0x4000;
        if (defaultClearCache != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty1 |= composer.h(onClearCache) ? 16384 : 8192;
        }
        int defaultCheckUpdate = $default & 0x8000;
        if (defaultCheckUpdate != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= composer.h(onCheckUpdate) ? 131072 : 65536;
        }
        // The step from 0x30000 to 0xc00000 skips slot 6, onOpenLicenses. Its default bit 0x10000
        // is read only when filling in defaults.
        int defaultOpenPrivacy = $default & 0x20000;
        if (defaultOpenPrivacy != 0) {
            $dirty1 |= 0xc00000;
        } else if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= composer.h(onOpenPrivacy) ? 8388608 : 4194304;
        }
        int defaultOpenHelp = $default & 0x40000;
        if (defaultOpenHelp != 0) {
            $dirty1 |= 0x6000000;
        } else if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= composer.h(onOpenHelp) ? 67108864 : 33554432;
        }
        int defaultSelectLanguage = $default & 0x80000;
        if (defaultSelectLanguage != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= composer.h(onSelectLanguage) ? 536870912 : 268435456;
        }

        // Change flags for the third group of parameters.
        int defaultShowAbout = $default & 0x100000;
        int $dirty2;
        if (defaultShowAbout != 0) {
            $dirty2 = $changed2 | 6;
        } else if (($changed2 & 6) == 0) {
            $dirty2 = $changed2 | (composer.h(onShowAbout) ? 4 : 2);
        } else {
            $dirty2 = $changed2;
        }
        int defaultSetPluginEnabled = $default & 0x200000;
        if (defaultSetPluginEnabled != 0) {
            $dirty2 |= 0x30;
        } else if (($changed2 & 0x30) == 0) {
            $dirty2 |= composer.h(onSetPluginEnabled) ? 32 : 16;
        }
        int defaultSelectAudioInput = $default & 0x400000;
        if (defaultSelectAudioInput != 0) {
            $dirty2 |= 0x180;
        } else if (($changed2 & 0x180) == 0) {
            $dirty2 |= composer.h(onSelectAudioInput) ? 256 : 128;
        }
        int defaultOpenRiskCenter = $default & 0x800000;
        if (defaultOpenRiskCenter != 0) {
            $dirty2 |= 0xc00;
        } else if (($changed2 & 0xc00) == 0) {
            $dirty2 |= composer.h(onOpenRiskCenter) ? 2048 : 1024;
        }
        int defaultResolveRisk = $default & 0x1000000;
        if (defaultResolveRisk != 0) {
            $dirty2 |= 0x6000;
        } else if (($changed2 & 0x6000) == 0) {
            $dirty2 |= composer.h(onResolveRisk) ? 16384 : 8192;
        }
        int defaultOpenDeviceTrust = $default & 0x2000000;
        if (defaultOpenDeviceTrust != 0) {
            $dirty2 |= 0x30000;
        } else if (($changed2 & 0x30000) == 0) {
            $dirty2 |= composer.h(onOpenDeviceTrust) ? 131072 : 65536;
        }
        int defaultOpenTerminalActivity = $default & 0x4000000;
        if (defaultOpenTerminalActivity != 0) {
            $dirty2 |= 0x180000;
        } else if (($changed2 & 0x180000) == 0) {
            $dirty2 |= composer.h(onOpenTerminalActivity) ? 1048576 : 524288;
        }
        int defaultOpenClientTrustCenter = $default & 0x8000000;
        if (defaultOpenClientTrustCenter != 0) {
            $dirty2 |= 0xc00000;
        } else if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= composer.h(onOpenClientTrustCenter) ? 8388608 : 4194304;
        }
        int defaultVerifyAuditChain = $default & 0x10000000;
        if (defaultVerifyAuditChain != 0) {
            $dirty2 |= 0x6000000;
        } else if (($changed2 & 0x6000000) == 0) {
            $dirty2 |= composer.h(onVerifyAuditChain) ? 67108864 : 33554432;
        }
        int defaultRecoverCache = $default & 0x20000000;
        if (defaultRecoverCache != 0) {
            $dirty2 |= 0x30000000;
        } else if (($changed2 & 0x30000000) == 0) {
            $dirty2 |= composer.h(onRecoverCache) ? 536870912 : 268435456;
        }

        UpdateState updateStateValue;
        UpdateSettings updateSettingsValue;
        z2.c_2 onSelectIndustryValue;
        z2.c_2 onSelectThemeModeValue;
        z2.a_2 onExportLogValue;
        z2.a_2 onImportAppDataValue;
        z2.a_2 onResetPreferencesValue;
        z2.a_2 onClearCacheValue;
        z2.a_2 onCheckUpdateValue;
        z2.a_2 onOpenLicensesValue;
        z2.a_2 onOpenPrivacyValue;
        z2.a_2 onOpenHelpValue;
        z2.c_2 onSelectLanguageValue;
        z2.a_2 onShowAboutValue;
        z2.e_2 onSetPluginEnabledValue;
        z2.c_2 onSelectAudioInputValue;
        z2.a_2 onOpenRiskCenterValue;
        z2.e_2 onResolveRiskValue;
        z2.a_2 onOpenDeviceTrustValue;
        z2.a_2 onOpenTerminalActivityValue;
        z2.a_2 onOpenClientTrustCenterValue;
        z2.f_2 onVerifyAuditChainValue;
        z2.a_2 onRecoverCacheValue;
        // The body is skipped only when all four conditions hold: every tested slot has its low
        // bit set (pattern 2 or 6), bit 0 of each word is clear, and composer.C() is true. Mask
        // 0x92493 tests bit 0 plus bits 1, 4, …, 19, which covers slots 0–6 of $dirty. Mask
        // 0x12412491 covers slots 1–5 and 7–9 of $dirty1. Mask 0x12492493 covers all ten slots of
        // $dirty2. In each case the expected value is the mask minus bit 0. Example: if
        // composer.h(chat) is true, slot 1 holds 32, bit 4 is clear, the test fails and the whole
        // body runs.
        if (($dirty & 0x92493) == 599186 && (0x12412491 & $dirty1) == 306259088
                && (0x12492493 & $dirty2) == 306783378 && composer.C()) {
            composer.R();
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
            composer.T();
            O.V_2 empty = O.m_2.a;
            z2.a_2 checkUpdateResolved;
            z2.a_2 resetPreferencesResolved;
            // Bit 0 of $changed together with !composer.A() selects the branch that takes every
            // parameter as given, even with its default bit set. Only the updateState and
            // updateSettings slots are cleared, as in the defaults branch.
            if (($changed & 1) != 0 && !composer.A()) {
                composer.R();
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
                    composer.X(1343521550);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(13);
                        composer.h0(remembered);
                    }
                    onSelectIndustryValue = (z2.c_2) remembered;
                    composer.t();
                } else {
                    onSelectIndustryValue = onSelectIndustry;
                }
                // Bits 0x400 (onSelectThemeMode) and 0x10000 (onOpenLicenses) are tested inline,
                // because nothing else reads them.
                if (($default & 0x400) != 0) {
                    composer.X(1343528878);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(17);
                        composer.h0(remembered);
                    }
                    onSelectThemeModeValue = (z2.c_2) remembered;
                    composer.t();
                } else {
                    onSelectThemeModeValue = onSelectThemeMode;
                }
                if (defaultExportLog != 0) {
                    composer.X(1343530030);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onExportLogValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onExportLogValue = onExportLog;
                }
                if (defaultImportAppData != 0) {
                    composer.X(1343531214);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onImportAppDataValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onImportAppDataValue = onImportAppData;
                }
                if (defaultResetPreferences != 0) {
                    composer.X(1343532334);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    resetPreferencesResolved = (z2.a_2) remembered;
                    composer.t();
                } else {
                    resetPreferencesResolved = onResetPreferences;
                }
                if (defaultClearCache != 0) {
                    composer.X(1343533550);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onClearCacheValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onClearCacheValue = onClearCache;
                }
                if (defaultCheckUpdate != 0) {
                    composer.X(1343536942);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    checkUpdateResolved = (z2.a_2) remembered;
                    composer.t();
                } else {
                    checkUpdateResolved = onCheckUpdate;
                }
                if (($default & 0x10000) != 0) {
                    composer.X(1343538158);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onOpenLicensesValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onOpenLicensesValue = onOpenLicenses;
                }
                // onOpenPrivacy and onOpenHelp default to null, not to a handler. As a result,
                // ChatSummaryPage, ChatSummaryDetailPage, the USAGE TitledPage and HelpPage
                // receive null when they are left out.
                onOpenPrivacyValue = defaultOpenPrivacy != 0 ? null : onOpenPrivacy;
                onOpenHelpValue = defaultOpenHelp != 0 ? null : onOpenHelp;
                if (defaultSelectLanguage != 0) {
                    composer.X(1343547694);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(15);
                        composer.h0(remembered);
                    }
                    onSelectLanguageValue = (z2.c_2) remembered;
                    composer.t();
                } else {
                    onSelectLanguageValue = onSelectLanguage;
                }
                if (defaultShowAbout != 0) {
                    composer.X(1343548942);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onShowAboutValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onShowAboutValue = onShowAbout;
                }
                if (defaultSetPluginEnabled != 0) {
                    composer.X(1343550583);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyBiHandler(12);
                        composer.h0(remembered);
                    }
                    onSetPluginEnabledValue = (z2.e_2) remembered;
                    composer.t();
                } else {
                    onSetPluginEnabledValue = onSetPluginEnabled;
                }
                if (defaultSelectAudioInput != 0) {
                    composer.X(1343553454);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new DefaultSelectHandler(14);
                        composer.h0(remembered);
                    }
                    onSelectAudioInputValue = (z2.c_2) remembered;
                    composer.t();
                } else {
                    onSelectAudioInputValue = onSelectAudioInput;
                }
                if (defaultOpenRiskCenter != 0) {
                    composer.X(1343554990);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onOpenRiskCenterValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onOpenRiskCenterValue = onOpenRiskCenter;
                }
                if (defaultResolveRisk != 0) {
                    composer.X(1343558231);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyBiHandler(13);
                        composer.h0(remembered);
                    }
                    onResolveRiskValue = (z2.e_2) remembered;
                    composer.t();
                } else {
                    onResolveRiskValue = onResolveRisk;
                }
                // The resolved device trust handler is written back into the onOpenDeviceTrust
                // parameter in both arms below. From here on, code reads onOpenDeviceTrust for it,
                // not a *Value local.
                z2.a_2 deviceTrustResolved;
                if (defaultOpenDeviceTrust != 0) {
                    composer.X(1343559918);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    deviceTrustResolved = (z2.a_2) remembered;
                    composer.t();
                } else {
                    deviceTrustResolved = onOpenDeviceTrust;
                }
                if (defaultOpenTerminalActivity != 0) {
                    composer.X(1343562478);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onOpenTerminalActivityValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onOpenTerminalActivityValue = onOpenTerminalActivity;
                }
                if (defaultOpenClientTrustCenter != 0) {
                    composer.X(1343563566);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onOpenClientTrustCenterValue = (z2.a_2) remembered;
                    composer.t();
                } else {
                    onOpenClientTrustCenterValue = onOpenClientTrustCenter;
                }
                if (defaultVerifyAuditChain != 0) {
                    composer.X(1343567258);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new DefaultTripleHandler();
                        composer.h0(remembered);
                    }
                    onVerifyAuditChainValue = (z2.f_2) remembered;
                    composer.t();
                } else {
                    onVerifyAuditChainValue = onVerifyAuditChain;
                }
                if (defaultRecoverCache != 0) {
                    composer.X(1343569102);
                    Object remembered = composer.N();
                    if (remembered == empty) {
                        remembered = new EmptyAction(7);
                        composer.h0(remembered);
                    }
                    onRecoverCacheValue = (z2.a_2) remembered;
                    composer.t();
                    onOpenDeviceTrust = deviceTrustResolved;
                } else {
                    onOpenDeviceTrust = deviceTrustResolved;
                    onRecoverCacheValue = onRecoverCache;
                }
            }
            composer.r();
            Palette palette = (Palette) composer.k(ThemeDefaults.getLocalPalette());
            composer.X(1343571342);
            // The flag is created with Boolean.FALSE. The confirm dialog further down is composed
            // only while readFlag returns true for it.
            Object logoutRemembered = composer.N();
            if (logoutRemembered == empty) {
                logoutRemembered = O.d_2.S(Boolean.FALSE);
                composer.h0(logoutRemembered);
            }
            O.c0_2 logoutDialogState = (O.c0_2) logoutRemembered;
            composer.t();
            composer.X(1343573087);
            // pageState starts as null, which selects the settings list. Any non-null SettingsPage
            // selects its case in the switch below.
            Object pageRemembered = composer.N();
            if (pageRemembered == empty) {
                pageRemembered = O.d_2.S(null);
                composer.h0(pageRemembered);
            }
            O.c0_2 pageState = (O.c0_2) pageRemembered;
            composer.t();
            // closePage is built once from pageState and shared. The back handler and every sub
            // page's close action wrap this same instance through DelegateAction.
            composer.X(1343577385);
            Object closeRemembered = composer.N();
            if (closeRemembered == empty) {
                closeRemembered = new StateUpdateAction(pageState, 19);
                composer.h0(closeRemembered);
            }
            z2.a_2 closePage = (z2.a_2) closeRemembered;
            composer.t();
            SettingsPage openedPage = (SettingsPage) pageState.getValue();
            boolean pageOpen = openedPage != null;
            composer.X(1343579700);
            Object backRemembered = composer.N();
            if (backRemembered == empty) {
                backRemembered = new DelegateAction(closePage, 13);
                composer.h0(backRemembered);
            }
            z2.a_2 onBackPressed = (z2.a_2) backRemembered;
            composer.t();
            // System back closes an open sub page.
            k3.d_2.a(48, 0, composer, onBackPressed, pageOpen);
            // pageState is read again here. null draws the list; anything else goes to the switch.
            SettingsPage currentPage = (SettingsPage) pageState.getValue();
            if (currentPage == null) {
                // This is the only branch that assigns onOpenDeviceTrustValue, onCheckUpdateValue
                // and onResetPreferencesValue, and the final recompose callback reads all three.
                onOpenDeviceTrustValue = onOpenDeviceTrust;
                composer.X(1343763216);
                composer.t();
                a0.n_2 baseModifier = a0.n_2.a;
                a0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier);
                a0.q_2 backgroundModifier = androidx.compose.foundation.a_2.c(palette.getBackground(), fillModifier);
                x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
                int boxKeyHash = O.d_2.K(composer);
                O.n0_2 boxLocals = composer.y();
                a0.q_2 boxModifier = a0.a_2.d(composer, backgroundModifier);
                z0.i_2 boxFactory = A0.Y_2.r(z0.k_2.c, composer);
                if (composer.B()) {
                    composer.l(boxFactory);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, boxPolicy, z0.j_2.c());
                O.d_2.Z(composer, boxLocals, z0.j_2.e());
                z0.h_2 boxKeyHashSetter = z0.j_2.b();
                if (composer.B() || !A2.k_2.a(composer.N(), boxKeyHash)) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter);
                }
                O.d_2.Z(composer, boxModifier, z0.j_2.d());
                a0.q_2 columnModifier = u.e_2.j(u.e_2.k(androidx.compose.foundation.layout.c_2.d(baseModifier)));
                u.f_2 topArrangement = u.l_2.c;
                a0.g_2 startAlignment = a0.b_2.p;
                u.y_2 columnPolicy = u.w_2.a(topArrangement, startAlignment, composer, 0);
                int columnKeyHash = O.d_2.K(composer);
                O.n0_2 columnLocals = composer.y();
                a0.q_2 columnNodeModifier = a0.a_2.d(composer, columnModifier);
                z0.i_2 columnFactory = z0.j_2.a();
                composer.b0();
                if (composer.B()) {
                    composer.l(columnFactory);
                } else {
                    composer.k0();
                }
                z0.h_2 columnKeyHashSetter = A0.Y_2.p(composer, columnPolicy, composer, columnLocals);
                if (composer.B() || !A2.k_2.a(composer.N(), columnKeyHash)) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter);
                }
                O.d_2.Z(composer, columnNodeModifier, z0.j_2.d());
                // Top bar with the back button.
                a0.q_2 topBarModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(baseModifier), 16, 8);
                u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, a0.b_2.m, composer, 0);
                int rowKeyHash = O.d_2.K(composer);
                O.n0_2 rowLocals = composer.y();
                a0.q_2 rowNodeModifier = a0.a_2.d(composer, topBarModifier);
                z0.i_2 rowFactory = z0.j_2.a();
                composer.b0();
                if (composer.B()) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                z0.h_2 rowKeyHashSetter = A0.Y_2.q(composer, rowPolicy, composer, rowLocals);
                if (composer.B() || !A2.k_2.a(composer.N(), rowKeyHash)) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                O.d_2.Z(composer, rowNodeModifier, z0.j_2.d());
                // onBack lives in slot 5 of $dirty (bits 16–18, 0x70000). Shifting right by 9
                // moves it to bits 7–9, the slot of LabeledButton's third argument, where onBack
                // is passed. 0xc36 writes pattern 6 into slots 0, 1 and 3, for the constant 44,
                // the label and the icon content.
                AppButtons.LabeledButton(44, "\u8fd4\u56de", onBack,
                        W.f_2.b(579780644, new ThemedIconContent(palette, 26), composer), composer,
                        $dirty >> 9 & 0x380 | 0xc36);
                composer.s();
                // Scrollable list of sections.
                a0.q_2 listModifier = androidx.compose.foundation.layout.a_2.k(
                        g.a_2.B(baseModifier, g.a_2.x(composer)), 18, 0.0F, 2);
                u.y_2 listPolicy = u.w_2.a(topArrangement, startAlignment, composer, 0);
                int listKeyHash = O.d_2.K(composer);
                O.n0_2 listLocals = composer.y();
                a0.q_2 listNodeModifier = a0.a_2.d(composer, listModifier);
                z0.i_2 listFactory = z0.j_2.a();
                composer.b0();
                if (composer.B()) {
                    composer.l(listFactory);
                } else {
                    composer.k0();
                }
                z0.h_2 listKeyHashSetter = A0.Y_2.p(composer, listPolicy, composer, listLocals);
                if (composer.B() || !A2.k_2.a(composer.N(), listKeyHash)) {
                    ComposeHelpers.applyKeyHash(listKeyHash, composer, listKeyHash, listKeyHashSetter);
                }
                O.d_2.Z(composer, listNodeModifier, z0.j_2.d());
                UserProfile profile = chat.getProfile();
                composer.X(-1062040202);
                Object profileRemembered = composer.N();
                if (profileRemembered == empty) {
                    profileRemembered = new StateUpdateAction(pageState, 17);
                    composer.h0(profileRemembered);
                }
                z2.a_2 onOpenProfile = (z2.a_2) profileRemembered;
                composer.t();
                ProfileHeader(profile, onOpenProfile, composer, 48);
                // Vertical spacing in the list: 6 under the profile header, sectionGap (24)
                // between sections, and 32 after the last section.
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 6));
                onCheckUpdateValue = checkUpdateResolved;
                SettingsSection(W.f_2.b(2145512034, new ActionSectionContent(onCheckUpdateValue, 3), composer),
                        composer, 6);
                float sectionGap = 24;
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap));
                onResetPreferencesValue = resetPreferencesResolved;
                SettingsSection(W.f_2.b(1185641611,
                        new SettingsSectionBody(onResetPreferencesValue, 10, pageState), composer), composer, 6);
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap));
                SettingsSection(W.f_2.b(1663613930, new SettingsSectionBody(pageState, updateStateValue), composer),
                        composer, 6);
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, sectionGap));
                SettingsSection(W.f_2.b(2141586249, new StateSectionContent(7, logoutDialogState, palette), composer),
                        composer, 6);
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 32));
                composer.s();
                composer.s();
                composer.X(-593460204);
                if (readFlag(logoutDialogState)) {
                    composer.X(-593447760);
                    // Slot 6 of $dirty is onLogout, and 0x380000 takes all three of its bits. Only
                    // the value 0x100000 (composer.h true, third bit clear) rebuilds the confirm
                    // action around the current onLogout. Any other value reuses the object N()
                    // returned, unless that is `empty`.
                    boolean logoutChanged = (0x380000 & $dirty) == 1048576;
                    Object confirmRemembered = composer.N();
                    if (logoutChanged || confirmRemembered == empty) {
                        confirmRemembered = new InvokeAndDismiss(onLogout, logoutDialogState, 22);
                        composer.h0(confirmRemembered);
                    }
                    z2.a_2 onConfirmLogout = (z2.a_2) confirmRemembered;
                    composer.t();
                    composer.X(-593445628);
                    // The dismiss action depends only on logoutDialogState, so no parameter flag
                    // is checked before reusing it.
                    Object dismissRemembered = composer.N();
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(logoutDialogState, 18);
                        composer.h0(dismissRemembered);
                    }
                    z2.a_2 onDismissLogout = (z2.a_2) dismissRemembered;
                    composer.t();
                    SettingsPages.ConfirmDialog("\u9000\u51fa\u5f53\u524d\u8d26\u53f7\uff1f",
                            "\u6e05\u9664\u8fd9\u53f0\u8bbe\u5907\u4e0a\u7684\u767b\u5f55\u51ed\u636e\uff0c\u4e0d\u5f71\u54cd\u670d\u52a1\u5668\u4e0a\u7684\u5bf9\u8bdd\u3002",
                            "\u9000\u51fa\u767b\u5f55", onConfirmLogout, onDismissLogout, "\u53d6\u6d88",
                            "\u786e\u8ba4\u9000\u51fa\u767b\u5f55", false, composer, 1794486, 128);
                }
                composer.t();
                composer.s();
            } else {
                // Each case builds its close action from closePage, draws one page, registers its
                // own SettingsContentUpdate and returns. The shared callback after the switch
                // reads locals that only the list branch assigns, so no case may fall through.
                // That is why the cases pass resetPreferencesResolved, checkUpdateResolved and
                // onOpenDeviceTrust in those positions instead.
                switch (currentPage) {
                    case CHAT_SUMMARY:
                        {
                            composer.X(-1298634895);
                            composer.X(1343583828);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 14);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            // onOpenPrivacy is slot 7 of $dirty1 (bits 22–24). Shifting right by
                            // 15 puts it on bits 7–9, the slot of the third argument. 0x30 gives
                            // onClose pattern 6 in slot 1.
                            SettingsPages.ChatSummaryPage(chat.summary, onClose, onOpenPrivacyValue, composer,
                                    $dirty1 >> 15 & 0x380 | 0x30);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1298467185);
                            composer.X(1343589300);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 5);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            // The flags are shifted the same way as for ChatSummaryPage, so
                            // onOpenPrivacyValue again lands in the third-argument slot. The two
                            // trailing nulls get no flag bits.
                            ChatSummaryDetailPage(chat.summary, onClose, onOpenPrivacyValue, null, null, composer,
                                    $dirty1 >> 15 & 0x380 | 0x30);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1298291725);
                            composer.X(1343594356);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 6);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            // onOpenHelp is slot 8 of $dirty1 (bits 25–27). Shifting right by 21
                            // gives bits 4–6, slot 1, which matches its second position. 6 covers
                            // onClose in slot 0.
                            SettingsPages.HelpPage(onClose, onOpenHelpValue, null, null, null, composer,
                                    $dirty1 >> 21 & 0x70 | 6);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1298126774);
                            composer.X(1343599284);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 7);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            // onClearCache is slot 4 of $dirty1 (bits 13–15). Shifting right by 6
                            // gives bits 7–9, slot 2, because it is the third argument after
                            // onClose and null.
                            SettingsPages.CachePage(onClose, null, onClearCacheValue, composer,
                                    $dirty1 >> 6 & 0x380 | 6);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1297962226);
                            composer.X(1343604948);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 8);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            // The onOpenPrivacy flag moves to slot 2 as in the summary pages.
                            // 0xc36 marks the title, onClose and the content in slots 0, 1 and 3.
                            TitledPage("\u7528\u91cf", onClose, onOpenPrivacyValue,
                                    W.f_2.b(-1116561128, new UsageContent(chat, onImportAppDataValue, pageState, 1),
                                            composer),
                                    composer, $dirty1 >> 15 & 0x380 | 0xc36, 0);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1297021624);
                            composer.X(1343636692);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 9);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            // No caller flags are forwarded here. 3126 is 0xc36, and the final 4
                            // sets bit 2 of the last mask, the position of the null third
                            // argument. USAGE instead passes 0 there, because it supplies
                            // onOpenPrivacyValue.
                            TitledPage("\u8bbe\u7f6e", onClose, null,
                                    W.f_2.b(-1764744231, new GeneralSettingsContent(updateStateValue, onExportLogValue,
                                            updateSettingsValue, onSelectIndustryValue, chat, pageState, palette),
                                            composer),
                                    composer, 3126, 4);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1294902464);
                            composer.X(1343703988);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 10);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            // The content comes from SaveLocationSingletons.content, so this page
                            // captures no state and no handler from this method.
                            TitledPage("\u9ed8\u8ba4\u4fdd\u5b58\u4f4d\u7f6e", onClose, null,
                                    SaveLocationSingletons.content, composer, 3126, 4);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1294741419);
                            composer.X(1343709940);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 11);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
                            composer.X(1343714493);
                            // Slot 1 of $dirty2 is onSetPluginEnabled, and 32 is the value written
                            // when composer.h returned true. In that case, or when N() returns
                            // `empty`, the toggle is rebuilt around closePage and the current
                            // handler.
                            boolean pluginHandlerChanged = ($dirty2 & 0x70) == 32;
                            Object pluginRemembered = composer.N();
                            if (pluginHandlerChanged || pluginRemembered == empty) {
                                pluginRemembered = new DelegateHandler2(closePage, onSetPluginEnabledValue, 2);
                                composer.h0(pluginRemembered);
                            }
                            z2.e_2 onPluginToggle = (z2.e_2) pluginRemembered;
                            composer.t();
                            // Mask parts, by argument position. chat: slot 1 of $dirty (0x70) >> 3
                            // gives 0xe, slot 0. onClose: 0x30, slot 1. onSelectLanguage: slot 9
                            // of $dirty1 (0x70000000) >> 21 gives 0x380, slot 2. onShowAbout: slot
                            // 0 of $dirty2 (0xe) << 9 gives 0x1c00, slot 3. onPluginToggle is
                            // built here and gets no bits.
                            SettingsPages.ChatOptionsPage(chat, onClose, onSelectLanguageValue, onShowAboutValue,
                                    onPluginToggle, 0L, composer,
                                    $dirty >> 3 & 0xe | 0x30 | $dirty1 >> 21 & 0x380 | $dirty2 << 9 & 0x1c00);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1294319137);
                            ClientEntitlement entitlement = chat.getEntitlement();
                            composer.X(1343725524);
                            Object closeAction = composer.N();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 12);
                                composer.h0(closeAction);
                            }
                            z2.a_2 onClose = (z2.a_2) closeAction;
                            composer.t();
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
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1293749977);
                            boolean trusted = app.isDeviceTrusted();
                            String trustStatus = app.getDeviceTrustStatus();
                            boolean trustPending = app.isDeviceTrustPending();
                            composer.X(1343745421);
                            // Slot 5 of $dirty2 is onOpenDeviceTrust, and 131072 (0x20000) is its
                            // composer.h-true value. That value rebuilds the combined action, so
                            // it always wraps the current handler.
                            boolean deviceTrustChanged = (0x70000 & $dirty2) == 131072;
                            Object openRemembered = composer.N();
                            if (deviceTrustChanged || openRemembered == empty) {
                                openRemembered = new SequenceAction(onOpenDeviceTrust, closePage, 5);
                                composer.h0(openRemembered);
                            }
                            z2.a_2 onOpenAndClose = (z2.a_2) openRemembered;
                            composer.t();
                            // onResolveRisk and onOpenDeviceTrust are the fifth and sixth
                            // arguments here and also slots 4 and 5 of $dirty2. That is why
                            // 0x7e000 passes their bits through without a shift.
                            SettingsPages.DeviceTrustPage(trusted, trustStatus, trustPending, onOpenAndClose,
                                    onResolveRiskValue, onOpenDeviceTrust, composer, $dirty2 & 0x7e000);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                            composer.X(-1293344497);
                            boolean audioEnabled = app.isAudioInputEnabled();
                            String audioName = app.getAudioInputName();
                            composer.X(1343757041);
                            // Slot 3 of $dirty2 is onOpenRiskCenter, and 2048 (0x800) is its
                            // composer.h-true value. This page pairs onOpenRiskCenterValue, not an
                            // audio handler, with closePage.
                            boolean riskCenterChanged = ($dirty2 & 0x1c00) == 2048;
                            Object openRemembered = composer.N();
                            if (riskCenterChanged || openRemembered == empty) {
                                openRemembered = new SequenceAction(onOpenRiskCenterValue, closePage, 6);
                                composer.h0(openRemembered);
                            }
                            z2.a_2 onOpenAndClose = (z2.a_2) openRemembered;
                            composer.t();
                            // Slots 2 and 3 of $dirty2 (onSelectAudioInput and onOpenRiskCenter,
                            // bits 7–12) shift left by 3 to bits 10–15. That is 0xfc00, slots 3
                            // and 4, their positions after the two values and onOpenAndClose.
                            SettingsPages.AudioInputPage(audioEnabled, audioName, onOpenAndClose,
                                    onSelectAudioInputValue, onOpenRiskCenterValue, composer,
                                    $dirty2 << 3 & 0xfc00);
                            composer.t();
                            O.r0_2 scope = composer.u();
                            if (scope != null) {
                                scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue,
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
                        composer.X(1343585871);
                        composer.t();
                        throw new E0.e_2();
                }
            }
        }
        // Recompose with the same arguments when invalidated.
        O.r0_2 scope = composer.u();
        if (scope != null) {
            // The raw $changed words, not the dirty ones, are passed on with the resolved
            // handlers. The last argument is 10 here, and each sub-page case passes its own
            // distinct number from 0 to 11.
            scope.f(new SettingsContentUpdate(app, chat, updateStateValue, updateSettingsValue, onSelectIndustryValue,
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
