package app.ui2;

import app.chat.AppState;
import app.chat.ChatUiState;
import app.chat.SettingsContent;
import app.chat.UpdateSettings;
import app.chat.UpdateState;
import app.model.ClientEntitlement;
import app.model.UserProfile;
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
import app.model.TaskItem;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import app.chat.AttachmentUtils;
import app.chat.PlaybackController;
import app.chat.RecoveredRef;
import app.chat.UiActionRunnable;
import app.chat.UnaryFunctionRef;
import ui.dispatch.DispatchLambda;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import android.content.Context;
import android.widget.VideoView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.chat.VideoPlayback;
import app.model.CallPhase;
import app.model.ChatAttachment;
import app.model.ChatLine;
import app.model.Session2;
import java.util.Arrays;
import java.util.Iterator;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import app.chat.SemanticsAction;
import app.model.Voice;
import app.model.VoiceCallHelper;
import app.model.VoiceConfig;
import java.util.ArrayList;
import java.util.Set;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import kotlin.Pair;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Regex;
import app.model.EntryKind;
import app.model.PayloadMapper;
import app.model.UpdateRelease;
import app.model.WorkspaceEntry;
import app.model.WorkspaceListing;
import app.chat.UpdateStatus;
import app.ui3.EdaPalette;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.chat.IconDrawer;
import app.model.AgentSummary;
import app.media.FlowBuilder;
import app.attachment.SaveLocation;
import app.attachment.MissingLocation;
import app.util.LayoutPadding;
import androidx.activity.result.contract.ActivityResultContracts;
import app.model.WorkspaceCrumb;
import app.model.WorkspaceDevice;
import java.time.ZoneId;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import app.chat.MainContent;
import app.ui3.Dimens;
import androidx.compose.ui.unit.TextUnitKt;
import app.model.AttachmentKind;
import app.model.WorkspaceFile;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.NoWhenBranchMatchedException;

// Settings screen root and per-category page selection.
public abstract class CallScreenKt {

    /**
     * Shows the settings list, or one sub page when pageState holds a SettingCategory, and passes the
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
        // bit set (pattern 2 or 6), bit 0 of each word is clear, and composer.getSkipping() is true. Mask
        // 0x92493 tests bit 0 plus bits 1, 4, …, 19, which covers slots 0–6 of $dirty. Mask
        // 0x12412491 covers slots 1–5 and 7–9 of $dirty1. Mask 0x12492493 covers all ten slots of
        // $dirty2. In each case the expected value is the mask minus bit 0. Example: if
        // composer.changedInstance(chat) is true, slot 1 holds 32, bit 4 is clear, the test fails and the whole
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
            // Bit 0 of $changed together with !composer.getDefaultsInvalid() selects the branch that takes every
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
                // Each left-out handler below is built only when composer.rememberedValue() returns `empty`.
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
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            composer.startReplaceGroup(1343571342);
            // The flag is created with Boolean.FALSE. The confirm dialog further down is composed
            // only while readFlag returns true for it.
            Object logoutRemembered = composer.rememberedValue();
            if (logoutRemembered == empty) {
                logoutRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(logoutRemembered);
            }
            MutableState logoutDialogState = (MutableState) logoutRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1343573087);
            // pageState starts as null, which selects the settings list. Any non-null SettingCategory
            // selects its case in the switch below.
            Object pageRemembered = composer.rememberedValue();
            if (pageRemembered == empty) {
                pageRemembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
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
            SettingCategory openedPage = (SettingCategory) pageState.getValue();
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
            androidx.activity.compose.BackHandlerKt.BackHandler(pageOpen, onBackPressed, composer, 48, 0);
            // pageState is read again here. null draws the list; anything else goes to the switch.
            SettingCategory currentPage = (SettingCategory) pageState.getValue();
            if (currentPage == null) {
                // This is the only branch that assigns onOpenDeviceTrustValue, onCheckUpdateValue
                // and onResetPreferencesValue, and the final recompose callback reads all three.
                onOpenDeviceTrustValue = onOpenDeviceTrust;
                composer.startReplaceGroup(1343763216);
                composer.endReplaceGroup();
                Modifier.Companion baseModifier = Modifier.Companion;
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0f);
                Modifier backgroundModifier = ComposeJava.background(fillModifier, palette.bg, RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    CommonUtils.updateAndApply(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter);
                }
                ComposeJava.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0f)));
                Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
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
                ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 columnKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter);
                }
                ComposeJava.set(composer, columnNodeModifier, ComposeUiNode.Companion.getSetModifier());
                // Top bar with the back button.
                Modifier topBarModifier = ComposeJava.paddingHV(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f), 16, 8);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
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
                ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                ComposeJava.set(composer, rowNodeModifier, ComposeUiNode.Companion.getSetModifier());
                // onBack lives in slot 5 of $dirty (bits 16–18, 0x70000). Shifting right by 9
                // moves it to bits 7–9, the slot of LabeledButton's third argument, where onBack
                // is passed. 0xc36 writes pattern 6 into slots 0, 1 and 3, for the constant 44,
                // the label and the icon content.
                AvatarUiKt.ClickableRow(44, "\u8fd4\u56de", onBack,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(579780644, true, new ChatActionsContent(palette, 26), composer, 0), composer,
                        $dirty >> 9 & 0x380 | 0xc36);
                composer.endNode();
                // Scrollable list of sections.
                Modifier listModifier = ComposeJava.paddingHV(
                        androidx.compose.foundation.ScrollKt.verticalScroll(baseModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 18, 0.0F);
                androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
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
                ComposeJava.set(composer, listPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, listLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 listKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    CommonUtils.updateAndApply(listKeyHash, composer, listKeyHash, listKeyHashSetter);
                }
                ComposeJava.set(composer, listNodeModifier, ComposeUiNode.Companion.getSetModifier());
                UserProfile profile = chat.getUser();
                composer.startReplaceGroup(-1062040202);
                Object profileRemembered = composer.rememberedValue();
                if (profileRemembered == empty) {
                    profileRemembered = new StateUpdateAction(pageState, 17);
                    composer.updateRememberedValue(profileRemembered);
                }
                Function0 onOpenProfile = (Function0) profileRemembered;
                composer.endReplaceGroup();
                IdentityRow(profile, onOpenProfile, composer, 48);
                // Vertical spacing in the list: 6 under the profile header, sectionGap (24)
                // between sections, and 32 after the last section.
                SpacerKt.Spacer(ComposeJava.height(baseModifier, 6), composer, 0);
                onCheckUpdateValue = checkUpdateResolved;
                SettingsCard((Function3) ComposableLambdaKt.rememberComposableLambda(2145512034, true, new ContentLambda4(onCheckUpdateValue, 3), composer, 0),
                        composer, 6);
                float sectionGap = 24;
                SpacerKt.Spacer(ComposeJava.height(baseModifier, sectionGap), composer, 0);
                onResetPreferencesValue = resetPreferencesResolved;
                SettingsCard((Function3) ComposableLambdaKt.rememberComposableLambda(1185641611, true, new SettingsContent(onResetPreferencesValue, 10, pageState), composer, 0), composer, 6);
                SpacerKt.Spacer(ComposeJava.height(baseModifier, sectionGap), composer, 0);
                SettingsCard((Function3) ComposableLambdaKt.rememberComposableLambda(1663613930, true, new SettingsContent(pageState, updateStateValue), composer, 0),
                        composer, 6);
                SpacerKt.Spacer(ComposeJava.height(baseModifier, sectionGap), composer, 0);
                SettingsCard((Function3) ComposableLambdaKt.rememberComposableLambda(2141586249, true, new SettingsComposable(7, logoutDialogState, palette), composer, 0),
                        composer, 6);
                SpacerKt.Spacer(ComposeJava.height(baseModifier, 32), composer, 0);
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(-593460204);
                if (readBooleanState(logoutDialogState)) {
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
                    AgentScreens.ConfirmDialog("\u9000\u51fa\u5f53\u524d\u8d26\u53f7\uff1f",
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
                    case QUOTA:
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
                            SettingsPages.ChatSummaryPage(chat.entitlement, onClose, onOpenPrivacyValue, composer,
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
                    case STORAGE:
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
                            showStorageSpaceScreen(chat.entitlement, onClose, onOpenPrivacyValue, null, null, composer,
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
                    case NOTIFICATIONS:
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
                    case SUPPORT:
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
                            showTitledScreen("\u7528\u91cf", onClose, onOpenPrivacyValue,
                                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1116561128, true, new SettingsCardContent(chat, onImportAppDataValue, pageState, 1), composer, 0),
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
                            showTitledScreen("\u8bbe\u7f6e", onClose, null,
                                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1764744231, true, new UpdateContent(updateStateValue, onExportLogValue,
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
                            // The content comes from ComposableDefaults.settingsSubPage, so this page
                            // captures no state and no handler from this method.
                            showTitledScreen("\u9ed8\u8ba4\u4fdd\u5b58\u4f4d\u7f6e", onClose, null,
                                    ComposableDefaults.settingsSubPage, composer, 3126, 4);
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
                    case RECORDS:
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
                                pluginRemembered = new IdFilter(closePage, onSetPluginEnabledValue, 2);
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
                    case DEVICES:
                        {
                            composer.startReplaceGroup(-1294319137);
                            ClientEntitlement entitlement = chat.entitlement;
                            composer.startReplaceGroup(1343725524);
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new DelegateAction(closePage, 12);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            composer.endReplaceGroup();
                            List items = chat.workspaceDevices;
                            boolean refreshing = chat.supportsDeviceShare;
                            String message = chat.deviceShareError;
                            // ClientTrustPage takes eleven values, so its flags span two ints.
                            // Shifting $dirty2 right by 6 moves onOpenTerminalActivity (0x380000)
                            // to 0xe000, slot 4, and onOpenClientTrustCenter (0x1c00000) to
                            // 0x70000, slot 5. Shifting left by 3 moves onVerifyAuditChain
                            // (0xe000000) to 0x70000000, slot 9. Shifting right by 27 moves
                            // onRecoverCache (0x70000000) to 0xe, slot 0 of the second int, which
                            // is argument 10. 0xc00 marks onClose in slot 3.
                            int shiftedFlags = $dirty2 >> 6;
                            SettingsPages.ClientTrustPage(chat.agents, null, chat.connection, onClose,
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
                    case CHANGE_PASSWORD:
                        {
                            composer.startReplaceGroup(-1293749977);
                            boolean trusted = app.isPasswordChanged();
                            String trustStatus = app.getChangePasswordError();
                            boolean trustPending = app.isChangingPassword();
                            composer.startReplaceGroup(1343745421);
                            // Slot 5 of $dirty2 is onOpenDeviceTrust, and 131072 (0x20000) is its
                            // composer.h-true value. That value rebuilds the combined action, so
                            // it always wraps the current handler.
                            boolean deviceTrustChanged = (0x70000 & $dirty2) == 131072;
                            Object openRemembered = composer.rememberedValue();
                            if (deviceTrustChanged || openRemembered == empty) {
                                openRemembered = new SequentialAction(onOpenDeviceTrust, closePage, 5);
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
                    case DELETE_ACCOUNT:
                        {
                            composer.startReplaceGroup(-1293344497);
                            boolean audioEnabled = app.isDeletingAccount();
                            String audioName = app.getDeleteAccountError();
                            composer.startReplaceGroup(1343757041);
                            // Slot 3 of $dirty2 is onOpenRiskCenter, and 2048 (0x800) is its
                            // composer.h-true value. This page pairs onOpenRiskCenterValue, not an
                            // audio handler, with closePage.
                            boolean riskCenterChanged = ($dirty2 & 0x1c00) == 2048;
                            Object openRemembered = composer.rememberedValue();
                            if (riskCenterChanged || openRemembered == empty) {
                                openRemembered = new SequentialAction(onOpenRiskCenterValue, closePage, 6);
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
                    // Any SettingCategory constant without a case above reaches this and throws, so
                    // each new page needs its own case.
                    default:
                        composer.startReplaceGroup(1343585871);
                        composer.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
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

    // Screen and section composables for titled screens, storage, voice call tasks and the credit quota.
    // TintedIcon(PaymentMethod, long, int, O.q_2, int) is declared in another part of this class.
    /**
     * The state value must be a non-null Boolean. Anything else fails either the cast or the
     * unboxing.
     */
    public static final boolean readBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    // Screen scaffold: a top bar with a back button and title above the content, optionally pull-to-refresh.
    public static final void showTitledScreen(String title, Function0 onBack, Function0 onRefresh, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-175425624);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Bit 4 of defaults means onRefresh was left at its default. The supplied value is then
        // ignored and treated as null, so the screen has no pull-to-refresh.
        int refreshDefault = defaults & 4;
        Function0 refreshAction;
        if (refreshDefault != 0) {
            // A defaulted onRefresh gets fixed bits (384), so it can never stop the body from
            // being skipped.
            dirty |= 384;
            refreshAction = onRefresh;
        } else if ((changed & 384) == 0) {
            refreshAction = onRefresh;
            dirty |= composer.changedInstance(onRefresh) ? 256 : 128;
        } else {
            refreshAction = onRefresh;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        // Each parameter owns a 3-bit slot in changed (14, 112, 896, 7168). The body is skipped
        // only when no slot reports a change and the force bit is clear; otherwise the whole
        // screen is emitted again.
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            refreshAction = refreshDefault != 0 ? null : refreshAction;
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier background = ComposeJava.background(fillMaxSize, palette.bg, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1917870318);
            int titleDirty = dirtyAll & 14;
            // Title's slot equals 4 only when the title is known to differ. In that case the
            // semantics block built from it is recreated.
            boolean titleChanged = titleDirty == 4;
            Object semanticsBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The block is also built when the cached slot holds the empty marker, which covers
            // the first composition.
            if (titleChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLabel(title, 2);
                composer.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            composer.endReplaceGroup();
            Modifier semantics = SemanticsModifierKt.semantics(background, false, semanticsProperties);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                CommonUtils.updateAndApply(boxKey, composer, boxKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, boxModifier, setModifier);
            Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                CommonUtils.updateAndApply(columnKey, composer, columnKey, setKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            Modifier rowModifier = ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifier, 1.0F),
                    16, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                CommonUtils.updateAndApply(rowKey, composer, rowKey, setKeyHash);
            }
            ComposeJava.set(composer, rowMaterialized, setModifier);
            // Shifting left by 3 moves onBack's bits from slot 48 into slot 896, the third
            // argument of iconButton. For example, a changed onBack (32) becomes 256.
            AvatarUiKt.ClickableRow(44, "返回", onBack, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1773416952, true, new ChatActionsContent(palette, 27), composer, 0), composer,
                    dirtyAll << 3 & 896 | 3126);
            SpacerKt.Spacer(ComposeJava.width(modifier, 12), composer, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            // titleDirty passes the title's own slot bits straight through, because the text call
            // takes the title as its first argument too.
            ComposeJava.Text(title, null, palette.text, titleSize, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, titleDirty | 199680, 0, 131026);
            composer.endNode();
            ComposableLambdaImpl body = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-525686007, true, new ContentSlot2(2, content), composer, 0);
            // Only a non-null refresh action wraps the body in the pull-to-refresh container.
            // Otherwise the body sits in a plain full-size box.
            if (refreshAction != null) {
                composer.startReplaceGroup(1257815269);
                // The refreshing flag is read on every pass, so the indicator follows the state
                // rather than a copy taken once.
                RetryTrigger refreshState = AgentScreens.rememberRefreshState(7, composer, false);
                boolean isRefreshing = (Boolean) refreshState.dismissed.getValue();
                composer.startReplaceGroup(-1067798515);
                // The pull callback is rebuilt when refreshState differs or when onRefresh's slot
                // reads 256 (changed). A new onRefresh therefore replaces the old callback instead
                // of being ignored.
                boolean refreshChanged = composer.changed(refreshState) | (dirtyAll & 896) == 256;
                Object refreshBlock = composer.rememberedValue();
                if (refreshChanged || refreshBlock == empty) {
                    refreshBlock = new RunPairAction(refreshState, refreshAction, 2);
                    composer.updateRememberedValue(refreshBlock);
                }
                Function0 onPull = (Function0) refreshBlock;
                composer.endReplaceGroup();
                androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox(isRefreshing, onPull, fillMaxSize, null, null, null, (Function3) body, composer, 1573248, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1258146442);
                MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int contentKey = composer.getCompoundKeyHash();
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, contentPolicy, setMeasurePolicy);
                ComposeJava.set(composer, contentLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKey)) {
                    CommonUtils.updateAndApply(contentKey, composer, contentKey, setKeyHash);
                }
                ComposeJava.set(composer, materializedModifier, setModifier);
                body.invoke(BoxScopeInstance.INSTANCE, composer, 54);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed and defaults, so a later recomposition
            // resolves onRefresh's default the same way.
            scope.updateScope(new ComposeDialogLambda(title, onBack, refreshAction, content, changed, defaults));
        }
    }

    public static final void showStorageSpaceScreen(ClientEntitlement clientEntitlement, Function0 onBack, Function0 onRefresh, Integer value, Function0 action, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(1382106563);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(clientEntitlement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // OR-ing 27648 gives value and action fixed bits in slots 7168 and 57344. Only
        // clientEntitlement, onBack and onRefresh can then block skipping under mask 9363.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.changedInstance(onRefresh) ? 256 : 128) : dirty) | 27648;
        Integer restartValue;
        Function0 restartAction;
        if ((dirtyAll & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartValue = value;
            restartAction = action;
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            showTitledScreen("存储空间", onBack, onRefresh,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(271949077, true, new ScreenContentLambda2((Object) palette, (Object) null, (Object) clientEntitlement, (kotlin.Function) null, 9), composer, 0),
                    composer, dirtyAll & 112 | 3078 | dirtyAll & 896, 0);
            restartValue = null;
            restartAction = null;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a skipped pass the restart block re-captures value and action. On a drawn pass it
            // captures null for both.
            scope.updateScope(new DeferredComposable(clientEntitlement, onBack, onRefresh, restartValue, restartAction, changed, 4));
        }
    }

    // Row showing a voice call task: a status icon (done, failed or in progress) and its message.
    public static final void showVoiceCallTask(TaskItem task, Composer composer, int changed) {
        composer.startRestartGroup(-1445972974);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(task) ? 4 : 2) | changed;
        }
        // There is only one parameter here, so mask 3 against 2 decides skipping: task unchanged
        // and no forced redraw.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float corner = 12;
            Modifier rowModifier = TestTagKt.testTag(ComposeJava.paddingHV(ComposeJava.background(ClipKt.clip(fillWidth,
                    ComposeJava.RoundedCornerShape(corner)), ColorKt.Color(4280164389L), RectangleShapeKt.getRectangleShape()), corner, 9), "voice-call-task-".concat(task.taskId));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                CommonUtils.updateAndApply(rowKey, composer, rowKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowMaterialized, setModifier);
            float iconSize = 18;
            Modifier iconModifier = ComposeJava.size(modifier, iconSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                CommonUtils.updateAndApply(boxKey, composer, boxKey, setKeyHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            String status = task.state;
            ImageVector icon;
            long tint;
            // status must be non-null, because a Java string switch throws on null. Only "done"
            // shows the done icon, and "error" and "failed" share the failure icon.
            switch (status) {
            case "done":
                composer.startReplaceGroup(561158098);
                icon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                tint = ColorKt.Color(4282820440L);
                ComposeJava.Icon(icon, "已完成", ComposeJava.size(modifier, iconSize), tint, composer,
                        3504, 0);
                composer.endReplaceGroup();
                break;
            case "error":
            case "failed":
                composer.startReplaceGroup(561285043);
                icon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                tint = ColorKt.Color(4293216333L);
                ComposeJava.Icon(icon, "失败", ComposeJava.size(modifier, iconSize), tint, composer, 3504, 0);
                composer.endReplaceGroup();
                break;
            // Any other status, including one not listed above, shows the progress spinner.
            // Unknown states therefore read as in progress.
            default:
                composer.startReplaceGroup(2096319598);
                Modifier progressModifier = ComposeJava.size(modifier, 14);
                ComposeJava.CircularProgressIndicator(progressModifier, ComposeJava.getWhite(), 2, 0L, 0, composer, 438, 24);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.width(modifier, 10), composer, 0);
            String message = task.request;
            ComposeJava.Text(StringsKt.isBlank(message) ? "处理中" : message, null, ColorKt.Color(4293322988L), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the task so a recomposition redraws the same row.
            scope.updateScope(new RestartLambda(changed, 4, task));
        }
    }

    // Placeholder shown while the server has not yet returned quota data for the account.
    public static final void showCreditQuotaUnavailable(int changed, Composer composer) {
        // The icon always uses CREDIT_CARD, so its slot never reports a change after the first
        // composition.
        PaymentMethod paymentMethod = PaymentMethod.CREDIT_CARD;
        composer.startRestartGroup(1673897542);
        int dirty;
        if ((changed & 6) == 0) {
            // Both texts are literals, so their slot checks compare the same strings on every
            // call.
            dirty = (composer.changed("暂未取得额度") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed("服务器尚未返回本账号的额度数据，请连接后下拉刷新。")
                    ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.changed(paymentMethod) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifier, 1.0F),
                    24, 48);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                CommonUtils.updateAndApply(columnKey, composer, columnKey, setKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Shifting right by 6 moves paymentMethod's bits from slot 896 down to slot 14,
            // TintedIcon's first argument. For example, 256 becomes 4. 384 gives fixed bits to the
            // literal size 44.
            TintedIcon(paymentMethod, palette.accent, 44, composer, dirtyAll >> 6 & 14 | 384);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            ComposeJava.Text("暂未取得额度",
                    ComposeJava.padding(modifier, 0.0F, 14, 0.0F, 0.0F), palette.text, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirtyAll & 14 | 199728, 0, 131024);
            long bodySize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(21);
            Modifier bodyModifier = ComposeJava.padding(modifier, 0.0F, 6, 0.0F, 0.0F);
            TextAlign textAlign = ComposeJava.textAlign(3);
            ComposeJava.Text("服务器尚未返回本账号的额度数据，请连接后下拉刷新。",
                    bodyModifier, palette.text2, bodySize, null, null, null, 0L, null, textAlign, lineHeight, 0,
                    false, 0, 0, null, null, composer, dirtyAll >> 3 & 14 | 3120, 6, 129520);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only changed is captured, because every other input to this placeholder is fixed.
            scope.updateScope(new ReadOnlyBarLambda(changed));
        }
    }

    /**
     * This draws the viewer as a top bar, a stage, then either playback controls or, for a
     * completed session, the external/save row, followed by an optional status line. The integer
     * keys passed to Z, X and rememberKey identify groups, so each branch keeps its own key.
     */
    public static final void VideoViewer(String name, PlaybackController session, int position, boolean fullscreen, String status, boolean saving, boolean external, Function0 onFullscreen, Function0 onClose, Function0 onOpenExternal, Function0 onSave, ComposableLambdaImpl dialogs, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(onFullscreen, "onFullscreen");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onOpenExternal, "onOpenExternal");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer.startRestartGroup(-802363784);
        // Each argument owns a 3-bit slot in changed, starting at bit 1. name takes 2/4, session
        // 16/32 and position 128/256, continuing up to onOpenExternal at 268435456/536870912. The
        // composer is asked only when the caller left that slot's low two bits at zero.
        int nameBits = (changed & 6) == 0 ? changed | (composer.changed(name) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            nameBits |= composer.changedInstance(session) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nameBits |= composer.changed(position) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            nameBits |= composer.changed(fullscreen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            nameBits |= composer.changed(status) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            nameBits |= composer.changed(saving) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            nameBits |= composer.changed(external) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            nameBits |= composer.changedInstance(onFullscreen) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            nameBits |= composer.changedInstance(onClose) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            nameBits |= composer.changedInstance(onOpenExternal) ? 536870912 : 268435456;
        }
        // onSave and dialogs overflow into changed1, which uses the same slot layout starting
        // again at bits 1-2.
        int saveBits = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onSave) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            saveBits |= composer.changedInstance(dialogs) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((nameBits & 306783379) == 306783378 && (saveBits & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int duration = session.getDuration();
            composer.startReplaceGroup(1395369379);
            Object seekingState = composer.rememberedValue();
            // A slot equal to Composer.Companion.getEmpty() holds nothing yet. The value is created then, stored with h0
            // and reused on later passes. seeking starts false and seekPosition starts at 0.
            if (seekingState == Composer.Companion.getEmpty()) {
                seekingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(seekingState);
            }
            MutableState seeking = (MutableState) seekingState;
            Object seekPositionState = CommonUtils.nextGroupValue(1395371269, composer, false);
            if (seekPositionState == Composer.Companion.getEmpty()) {
                seekPositionState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(seekPositionState);
            }
            MutableFloatState seekPosition = (MutableFloatState) seekPositionState;
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = ComposeJava.background(fillSize, ComposeJava.getBlack(), RectangleShapeKt.getRectangleShape());
            Alignment rootAlignment = Alignment.Companion.getCenter();
            MeasurePolicy rootMeasure = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootNode2 = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rootConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Every node in this method is built with the same rootConstructor and the same
            // measure, locals, hash and node setters.
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            Function2 rootSetMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rootMeasure, rootSetMeasure);
            Function2 rootSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rootLocals, rootSetLocals);
            Function2 rootSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on the O_3 path or when the stored value differs from
            // rootHash, so an unchanged node is not rewritten. The same block repeats for every
            // node below.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootHash))) {
                CommonUtils.updateAndApply(rootHash, composer, rootHash, rootSetHash);
            }
            Function2 rootSetNode = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rootNode2, rootSetNode);
            // The height cap is infinite in fullscreen and ViewerDimens.compactMaxHeight
            // otherwise.
            Modifier viewerNode = ComposeJava.heightIn(modifier, Float.NaN, fullscreen ? Float.POSITIVE_INFINITY : ViewerDimens.compactMaxHeight).then(fillSize);
            // The tag differs by mode, so the fullscreen and compact layouts can be told apart.
            Modifier viewerSemantics = TestTagKt.testTag(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(viewerNode), fullscreen ? "video-fullscreen" : "video-viewer");
            Arrangement.Vertical contentKt = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy viewerPolicy = ColumnKt.columnMeasurePolicy(contentKt, columnAlignment, composer, 0);
            int viewerHash = composer.getCompoundKeyHash();
            CompositionLocalMap viewerLocals = composer.getCurrentCompositionLocalMap();
            Modifier viewerNode2 = ComposedModifierKt.materializeModifier(composer, viewerSemantics);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, viewerPolicy, rootSetMeasure);
            ComposeJava.set(composer, viewerLocals, rootSetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(viewerHash))) {
                CommonUtils.updateAndApply(viewerHash, composer, viewerHash, rootSetHash);
            }
            ComposeJava.set(composer, viewerNode2, rootSetNode);
            Modifier topBarModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier topBarPadding = ComposeJava.paddingHV(topBarModifier, 8, 0.0f);
            Alignment.Vertical topBarAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal topBarArrangement = Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(topBarArrangement, topBarAlignment, composer, 48);
            int topBarHash = composer.getCompoundKeyHash();
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarNode = ComposedModifierKt.materializeModifier(composer, topBarPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, topBarPolicy, rootSetMeasure);
            ComposeJava.set(composer, topBarLocals, rootSetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(topBarHash))) {
                CommonUtils.updateAndApply(topBarHash, composer, topBarHash, rootSetHash);
            }
            ComposeJava.set(composer, topBarNode, rootSetNode);
            if (!fullscreen) {
                composer.startReplaceGroup(-2111435705);
                // (nameBits & 14) passes name's slot straight through, because name is the title
                // text's first argument. The title appears only outside fullscreen.
                ComposeJava.Text(name, ComposeJava.paddingAll(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 8), ComposeJava.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, (nameBits & 14) | 384, 3120, 120824);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(208988313);
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                composer.endReplaceGroup();
            }
            // onClose's slot is at bits 25-26, so shifting by 24 brings it to bits 1-2. Masking
            // with 14 keeps that one slot, which becomes the button's first-argument slot.
            ButtonKt.TextButton(onClose, TestTagKt.testTag(modifier, "video-close"), false, null, null, null, null, null, null, (Function3) ComposableDefaults.Default, composer, ((nameBits >> 24) & 14) | 805306416, 508);
            composer.endNode();
            Modifier stageNode = TestTagKt.testTag(androidx.compose.ui.draw.ClipKt.clipToBounds(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f, true)), "video-stage");
            MeasurePolicy stageMeasure = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
            int stageHash = composer.getCompoundKeyHash();
            CompositionLocalMap stageLocals = composer.getCurrentCompositionLocalMap();
            Modifier stageNode2 = ComposedModifierKt.materializeModifier(composer, stageNode);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, stageMeasure, rootSetMeasure);
            ComposeJava.set(composer, stageLocals, rootSetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(stageHash))) {
                CommonUtils.updateAndApply(stageHash, composer, stageHash, rootSetHash);
            }
            ComposeJava.set(composer, stageNode2, rootSetNode);
            composer.startReplaceGroup(208998204);
            if (!session.isCompleted()) {
                // dialogs sits at bits 4-5 of saveBits, and shifting by 3 hands its slot to the
                // callee as that call's first slot. Dialog content is drawn only while the session
                // is not completed.
                dialogs.invoke(composer, (saveBits >> 3) & 14);
            }
            composer.endReplaceGroup();
            // A completed session shows the message and the external/save row instead of playback
            // controls.
            if (session.isCompleted()) {
                composer.startReplaceGroup(-2110926034);
                ComposeJava.Text("此格式无法预览", TestTagKt.testTag(modifier, "video-unsupported"), ComposeJava.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                composer.endReplaceGroup();
            } else if (session.isActive()) {
                // Active playback draws nothing over the stage. It still opens and closes its own
                // keyed group, so each of the three branches keeps a distinct group.
                composer.startReplaceGroup(-2110727324);
                composer.endReplaceGroup();
            } else {
                // The remaining state, neither completed nor active, draws K.c1_2.b in a 28-unit
                // box.
                composer.startReplaceGroup(-2110803243);
                ComposeJava.CircularProgressIndicator(ComposeJava.size(modifier, 28), ComposeJava.getWhite(), 0.0f, 0L, 0, composer, 54, 28);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (session.isCompleted()) {
                composer.startReplaceGroup(1706351538);
                Modifier downloadModifier = ComposeJava.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0f), 12);
                Alignment.Vertical downloadAlignment = Alignment.Companion.getTop();
                androidx.compose.ui.layout.MeasurePolicy downloadRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), downloadAlignment, composer, 6);
                int downloadRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap downloadRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier downloadRowNode = ComposedModifierKt.materializeModifier(composer, downloadModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, downloadRowPolicy, rootSetMeasure);
                ComposeJava.set(composer, downloadRowLocals, rootSetLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(downloadRowHash))) {
                    CommonUtils.updateAndApply(downloadRowHash, composer, downloadRowHash, rootSetHash);
                }
                ComposeJava.set(composer, downloadRowNode, rootSetNode);
                // onOpenExternal sits at bits 28-29, so a shift of 27 brings it to bits 1-2. When
                // external is true the tag names the download action.
                ButtonKt.TextButton(onOpenExternal, TestTagKt.testTag(modifier, external ? "video-download" : "video-external"), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(392457584, true, new TextButtonLabel(0, external), composer, 0), composer, ((nameBits >> 27) & 14) | 805306368, 508);
                ButtonKt.TextButton(onSave, TestTagKt.testTag(modifier, "video-save"), !saving, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-754042329, true, new TextButtonLabel(1, saving), composer, 0), composer, 805306416 | (saveBits & 14), 504);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1706368754);
                Modifier controlsNode2 = ComposeJava.paddingHV(TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f), "video-controls"), 16, 8);
                androidx.compose.ui.layout.MeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(contentKt, columnAlignment, composer, 0);
                int controlsHash = composer.getCompoundKeyHash();
                CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
                Modifier controlsNode22 = ComposedModifierKt.materializeModifier(composer, controlsNode2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, controlsPolicy, rootSetMeasure);
                ComposeJava.set(composer, controlsLocals, rootSetLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(controlsHash))) {
                    CommonUtils.updateAndApply(controlsHash, composer, controlsHash, rootSetHash);
                }
                ComposeJava.set(composer, controlsNode22, rootSetNode);
                // While dragging, the slider shows the dragged value instead of the playback position
                float sliderValue = ((Boolean) seeking.getValue()).booleanValue() ? seekPosition.getFloatValue() : RangesKt.coerceIn(position, 0, duration);
                // A zero or negative duration is raised to 1 so the slider range is never empty;
                // duration 0 gives 0..1. In that case seekEnabled still keeps dragging off.
                int seekRange = duration < 1 ? 1 : duration;
                kotlin.ranges.ClosedFloatingPointRange seekSteps = kotlin.ranges.RangesKt.rangeTo(0.0f, (float) seekRange);
                // Seeking needs an active session and a positive duration.
                boolean seekEnabled = session.isActive() && duration > 0;
                Modifier seekModifier = TestTagKt.testTag(modifier, "video-seek");
                composer.startReplaceGroup(209041853);
                Object seekClickGuard = composer.rememberedValue();
                if (seekClickGuard == Composer.Companion.getEmpty()) {
                    seekClickGuard = new LabelMapper(21);
                    composer.updateRememberedValue(seekClickGuard);
                }
                Function1 seekClick = (Function1) seekClickGuard;
                composer.endReplaceGroup();
                Modifier seekClickable = SemanticsModifierKt.semantics(seekModifier, false, seekClick);
                composer.startReplaceGroup(209035331);
                Object seekChange = composer.rememberedValue();
                if (seekChange == Composer.Companion.getEmpty()) {
                    // This captures only the remembered seeking flag and seekPosition, so it is
                    // created once and then kept in its slot.
                    seekChange = new DispatchLambda(seeking, 16, seekPosition);
                    composer.updateRememberedValue(seekChange);
                }
                Function1 seekChangeFunction = (Function1) seekChange;
                composer.endReplaceGroup();
                composer.startReplaceGroup(209037877);
                boolean seekFinishChanged = composer.changedInstance(session);
                Object seekFinish = composer.rememberedValue();
                // This handler captures session, so it is rebuilt whenever session differs.
                // seeking and seekPosition are remembered and keep their identity across rebuilds.
                if (seekFinishChanged || seekFinish == Composer.Companion.getEmpty()) {
                    seekFinish = new UiActionRunnable(session, seekPosition, seeking, 22);
                    composer.updateRememberedValue(seekFinish);
                }
                Function0 seekFinishFunction = (Function0) seekFinish;
                composer.endReplaceGroup();
                SliderKt.Slider(sliderValue, seekChangeFunction, seekClickable, seekEnabled, seekSteps, 0, seekFinishFunction, null, null, composer, 48, 416);
                // The text is the formatted position, then " / ", then the formatted duration, all
                // from this pass.
                String timeText = CommonUtils.concatThree(AttachmentUtils.formatDuration((long) position), " / ", AttachmentUtils.formatDuration((long) duration));
                ComposeJava.Text(timeText, null, ComposeJava.getWhite(), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                Modifier controlsRowFill = SizeKt.fillMaxWidth(modifier, 1.0f);
                androidx.compose.ui.layout.MeasurePolicy controlsRowPolicy = RowKt.rowMeasurePolicy(topBarArrangement, topBarAlignment, composer, 48);
                int controlsRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap controlsRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier controlsRowNode = ComposedModifierKt.materializeModifier(composer, controlsRowFill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, controlsRowPolicy, rootSetMeasure);
                ComposeJava.set(composer, controlsRowLocals, rootSetLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(controlsRowHash))) {
                    CommonUtils.updateAndApply(controlsRowHash, composer, controlsRowHash, rootSetHash);
                }
                ComposeJava.set(composer, controlsRowNode, rootSetNode);
                composer.startReplaceGroup(2038822316);
                boolean toggleInteractionChanged = composer.changedInstance(session);
                Object toggleInteraction = composer.rememberedValue();
                if (toggleInteractionChanged || toggleInteraction == Composer.Companion.getEmpty()) {
                    // This is keyed on session, so the toggle reference is replaced whenever the
                    // controller passed in differs.
                    RecoveredRef toggleRef = new RecoveredRef(0, session, PlaybackController.class, "toggle", "toggle()V", 0, 7);
                    composer.updateRememberedValue(toggleRef);
                    toggleInteraction = toggleRef;
                }
                FunctionReferenceImpl toggle = (FunctionReferenceImpl) toggleInteraction;
                composer.endReplaceGroup();
                Function0 onToggleFunction = (Function0) toggle;
                boolean toggleEnabled = session.isActive();
                Modifier toggleNode = TestTagKt.testTag(modifier, "video-toggle");
                ButtonKt.TextButton(onToggleFunction, toggleNode, toggleEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-42690385, true, new ContentSlot2(3, session), composer, 0), composer, 805306416, 504);
                ComposeJava.Text("音量", null, ComposeJava.getWhite(), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float volumeValue = session.speed.getFloatValue();
                composer.startReplaceGroup(2038832530);
                boolean volumeChanged = composer.changedInstance(session);
                Object volumeFunction = composer.rememberedValue();
                if (volumeChanged || volumeFunction == Composer.Companion.getEmpty()) {
                    // Like the toggle, the volume reference is rebuilt when session differs.
                    UnaryFunctionRef volumeRef = new UnaryFunctionRef(1, session, PlaybackController.class, "changeVolume", "changeVolume(F)V", 0, 22);
                    composer.updateRememberedValue(volumeRef);
                    volumeFunction = volumeRef;
                }
                FunctionReferenceImpl volumeChange = (FunctionReferenceImpl) volumeFunction;
                composer.endReplaceGroup();
                Function1 volumeChangeFunction = (Function1) volumeChange;
                Modifier volumeModifier = TestTagKt.testTag(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), "video-volume");
                composer.startReplaceGroup(2038836026);
                Object volumeClickGuard = composer.rememberedValue();
                if (volumeClickGuard == Composer.Companion.getEmpty()) {
                    volumeClickGuard = new LabelMapper(22);
                    composer.updateRememberedValue(volumeClickGuard);
                }
                Function1 volumeClick = (Function1) volumeClickGuard;
                composer.endReplaceGroup();
                SliderKt.Slider(volumeValue, volumeChangeFunction, SemanticsModifierKt.semantics(volumeModifier, false, volumeClick), false, null, 0, null, null, null, composer, 0, 504);
                // onFullscreen sits at bits 22-23, so shifting by 21 places it in the callee's
                // first-argument slot.
                ButtonKt.TextButton(onFullscreen, TestTagKt.testTag(modifier, "video-fullscreen-toggle"), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1056593498, true, new TextButtonLabel(2, fullscreen), composer, 0), composer, ((nameBits >> 21) & 14) | 805306416, 508);
                CommonUtils.endGroups(composer, true, true, false);
            }
            composer.startReplaceGroup(1706417576);
            // The line is omitted only for null; an empty status still produces a text line.
            if (status != null) {
                ComposeJava.Text(status, ComposeJava.paddingAll(modifier, 16), ComposeJava.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
            }
            CommonUtils.endGroups(composer, false, true, true);
        }
        // Re-run with the same arguments on recomposition
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // This runs on both the skip path and the compose path. The lambda keeps changed and
        // changed1 so that a restart reuses the caller's bits.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StyledTextFieldLambda(name, session, position, fullscreen, status, saving, external, onFullscreen, onClose, onOpenExternal, onSave, dialogs, changed, changed1));
        }
    }

    /**
     * This has two slots, onClose at bits 1-2 and dialogs at bits 4-5, and skips under the same
     * 19/18 test as the viewer.
     */
    public static final void VideoTopBar(Function0 onClose, ComposableLambdaImpl dialogs, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-1227173707);
        int bits = (changed & 6) == 0 ? changed | (composer.changedInstance(onClose) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            bits |= composer.changedInstance(dialogs) ? 32 : 16;
        }
        if ((bits & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onClose, new androidx.compose.ui.window.DialogProperties(), (Function2) ComposableLambdaKt.rememberComposableLambda(2063974142, true, new DialogContent2(dialogs, 0), composer, 0), composer, (bits & 14) | 432, 0);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda keeps changed so a re-run reuses the caller's bits.
            updateScope.updateScope(new DispatchLambda2(changed, 14, onClose, dialogs));
        }
    }

    /**
     * Hosts one video attachment. The view, frame, holder and controller are kept across
     * recompositions and are rebuilt as a chain when the stream changes. Both lifecycle and
     * playback effects are keyed on that chain. stream is dereferenced without a check, so it must
     * be non-null.
     */
    public static final void videoPlayer(VideoPlayback stream, Function0 onClose, Function0 onOpenExternal, Function2 onProgress,
            Function1 onError, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onOpenExternal, "onOpenExternal");
        composer.startRestartGroup(1500824054);
        int dirty;
        // Each parameter has a 3-bit slot in changed, starting at bit 1: bits 1-3 for stream, 4-6
        // for onClose, and so on. When the caller leaves a slot at 0, it is filled here with 4 or
        // 2 shifted into place, depending on the composer.h check.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(stream) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenExternal) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onProgress) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onError) ? 16384 : 8192) : dirty;
        // The body is skipped only when bit 0 is clear, every one of the five slots holds the 2
        // value, and composer.getSkipping() holds. Any other slot value runs the full body.
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                CoroutineScope newScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.startReplaceGroup(-1852026007);
            boolean streamChanged = composer.changed(stream);
            Object rememberedView = composer.rememberedValue();
            // A new VideoView is made whenever stream differs. Everything below that is keyed on
            // videoView identity is therefore rebuilt for a new stream as well.
            if (streamChanged || rememberedView == empty) {
                VideoView newView = new VideoView(context);
                rememberedView = newView;
                // 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, passed to the platform VideoView.
                newView.setAudioFocusRequest(2);
                composer.updateRememberedValue(rememberedView);
            }
            VideoView videoView = (VideoView) rememberedView;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1852021435);
            boolean viewChanged = composer.changed(videoView);
            Object rememberedFrame = composer.rememberedValue();
            ChatAttachment attachment = stream.attachment;
            // The frame is keyed on the view, not on the attachment. Sizing happens only when the
            // frame is created, so new dimensions on the same view are not applied here.
            if (viewChanged || rememberedFrame == empty) {
                VideoAspectFrameLayout frame = new VideoAspectFrameLayout(context, videoView);
                rememberedFrame = frame;
                // Size the frame to the attachment's video dimensions when both are known.
                Integer width = attachment.width;
                // A null width or height counts as 0, which leaves the frame at its own defaults.
                int videoWidth = width != null ? width : 0;
                Integer height = attachment.height;
                int videoHeight = height != null ? height : 0;
                // Both sides must be positive. requestLayout runs only when the size actually
                // differs from what the frame already holds.
                if (videoWidth > 0 && videoHeight > 0
                        && (videoWidth != frame.aspectWidth || videoHeight != frame.aspectHeight)) {
                    frame.aspectWidth = videoWidth;
                    frame.aspectHeight = videoHeight;
                    frame.requestLayout();
                }
                composer.updateRememberedValue(rememberedFrame);
            }
            VideoAspectFrameLayout videoAspect = (VideoAspectFrameLayout) rememberedFrame;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1852016197);
            boolean holderChanged = composer.changed(videoView);
            Object rememberedHolder = composer.rememberedValue();
            // The holder wraps exactly the current view. A new view yields a new holder, and
            // through the key below, a new PlaybackController.
            if (holderChanged || rememberedHolder == empty) {
                rememberedHolder = new VideoHolder(videoView);
                composer.updateRememberedValue(rememberedHolder);
            }
            VideoHolder videoHolder = (VideoHolder) rememberedHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1852014207);
            boolean playbackChanged = composer.changed(videoHolder);
            Object rememberedPlayback = composer.rememberedValue();
            if (playbackChanged || rememberedPlayback == empty) {
                rememberedPlayback = new PlaybackController(videoHolder);
                composer.updateRememberedValue(rememberedPlayback);
            }
            PlaybackController playback = (PlaybackController) rememberedPlayback;
            // Unlike the view chain, these state objects have no key check. They are created once
            // and keep their values across a stream change.
            Object rememberedVisible = CommonUtils.nextGroupValue(-1852011918, composer, false);
            androidx.compose.runtime.SnapshotMutationPolicy statePolicy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedVisible == empty) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visible = (MutableState) rememberedVisible;
            Object rememberedPosition = CommonUtils.nextGroupValue(-1852010159, composer, false);
            if (rememberedPosition == empty) {
                rememberedPosition = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedPosition);
            }
            MutableIntState position = (MutableIntState) rememberedPosition;
            Object rememberedStopped = CommonUtils.nextGroupValue(-1852008486, composer, false);
            if (rememberedStopped == empty) {
                rememberedStopped = SnapshotStateKt.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(rememberedStopped);
            }
            MutableState stopped = (MutableState) rememberedStopped;
            Object rememberedExporting = CommonUtils.nextGroupValue(-1852006542, composer, false);
            if (rememberedExporting == empty) {
                rememberedExporting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedExporting);
            }
            MutableState exporting = (MutableState) rememberedExporting;
            Object rememberedBusy = CommonUtils.nextGroupValue(-1852004686, composer, false);
            if (rememberedBusy == empty) {
                rememberedBusy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busy = (MutableState) rememberedBusy;
            Object rememberedDuration = CommonUtils.nextGroupValue(-1852001071, composer, false);
            if (rememberedDuration == empty) {
                rememberedDuration = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedDuration);
            }
            MutableIntState duration = (MutableIntState) rememberedDuration;
            Object rememberedReady = CommonUtils.nextGroupValue(-1851999374, composer, false);
            if (rememberedReady == empty) {
                rememberedReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState ready = (MutableState) rememberedReady;
            Object rememberedError = CommonUtils.nextGroupValue(-1851997550, composer, false);
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            composer.endReplaceGroup();
            String mimeType = AttachmentUtils.resolveMimeType(attachment);
            ActivityResultContracts.CreateDocument request = new ActivityResultContracts.CreateDocument(mimeType);
            composer.startReplaceGroup(-1851991300);
            // The action handler is rebuilt when the scope, stream, onError or context changes.
            // exporting and stopped are the remembered state objects themselves, so the key does not
            // need them.
            boolean callbackChanged = composer.changedInstance(scope) | composer.changedInstance(stream) | composer.changedInstance(onError) | composer.changedInstance(context);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                MultiActionHandler handler = new MultiActionHandler((kotlinx.coroutines.internal.ContextScope) scope, exporting, stream, onError, context, stopped);
                composer.updateRememberedValue(handler);
                rememberedCallback = handler;
            }
            Function1 onAction = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            androidx.activity.compose.ManagedActivityResultLauncher videoLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(request, onAction, composer, 0);
            composer.startReplaceGroup(-1851971845);
            boolean lifecycleChanged = composer.changedInstance(playback) | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (lifecycleChanged || rememberedObserver == empty) {
                // The observer ties playback to lifecycleOwner and is replaced when either of them
                // changes.
                rememberedObserver = new DispatchLambda(lifecycleOwner, 15, playback);
                composer.updateRememberedValue(rememberedObserver);
            }
            Function1 lifecycleEffect = (Function1) rememberedObserver;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.DisposableEffect(playback, lifecycleOwner, lifecycleEffect, composer, 0);
            composer.startReplaceGroup(-1851954163);
            boolean jobChanged = composer.changedInstance(videoView) | composer.changedInstance(videoAspect) | composer.changedInstance(videoHolder);
            FlowBuilder source = stream.stream;
            // The playback job restarts if any of the view chain, the source, the controller, the
            // scope or the stream changes. It writes duration, ready, error and position back into
            // the shared states.
            boolean jobInputsChanged = jobChanged | composer.changedInstance(source) | composer.changedInstance(playback) | composer.changedInstance(scope)
                    | composer.changedInstance(stream);
            Object rememberedJob = composer.rememberedValue();
            if (jobInputsChanged || rememberedJob == empty) {
                VideoPlaybackJob job = new VideoPlaybackJob(videoView, stream, source, playback, videoAspect, videoHolder,
                        duration, ready, (kotlinx.coroutines.internal.ContextScope) scope, error, position, null);
                composer.updateRememberedValue(job);
                rememberedJob = job;
            }
            Function2 playbackEffect = (Function2) rememberedJob;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(videoView, stream, playbackEffect, composer, 0);
            composer.startReplaceGroup(-1851909587);
            boolean pollerChanged = composer.changedInstance(playback);
            Object rememberedPoller = composer.rememberedValue();
            if (pollerChanged || rememberedPoller == empty) {
                // The poller is keyed only on playback, so it survives changes to the other inputs
                // while the controller stays the same.
                rememberedPoller = new PlaybackPositionPoller(playback, position, null);
                composer.updateRememberedValue(rememberedPoller);
            }
            Function2 pollerEffect = (Function2) rememberedPoller;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(playback, pollerEffect, composer, 0);
            composer.startReplaceGroup(-1851905641);
            // The close action is also rebuilt when the onClose slot holds 32, meaning the
            // composer.h check on onClose gave true in this pass.
            boolean closeChanged = composer.changedInstance(playback) | (dirty2 & 0x70) == 32;
            Object rememberedClose = composer.rememberedValue();
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new PlayerDismissAction(playback, onClose, 0);
                composer.updateRememberedValue(rememberedClose);
            }
            FunctionReferenceImpl closeAction = (FunctionReferenceImpl) rememberedClose;
            composer.endReplaceGroup();
            VideoTopBar((Function0) closeAction,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(330336414, true, new ImageViewerContent(stream, playback, source, onClose, onProgress, (kotlinx.coroutines.internal.ContextScope) scope,
                            onOpenExternal, videoLauncher, position, visible, stopped, exporting, busy, videoAspect), composer, 0),
                    composer, 48);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the caller's original changed, not dirty2, so a restart
            // recomputes the slots from scratch.
            restartScope.updateScope(new DeferredComposable(stream, onClose, onOpenExternal, onProgress, onError, changed, 5));
        }
    }

    /**
     * Voice call layout, top to bottom: avatar, name, status line, optional limit warning,
     * optional voice chip, up to the first tasks, transcript, then a row with the mute and hang-up
     * buttons. members and title are not null-checked here. A null voiceLabel or onVoiceClick only
     * hides the chip.
     */
    public static final void voiceCallScreen(Session2 session, String agentName, List members, String title, long nowMs,
            Function0 onToggleMute, Function0 onHangup, String voiceLabel, Function0 onVoiceClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(onToggleMute, "onToggleMute");
        Intrinsics.checkNotNullParameter(onHangup, "onHangup");
        composer.startRestartGroup(-1687259196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(agentName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(members) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(nowMs) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleMute) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onHangup) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(voiceLabel) ? 8388608 : 4194304;
        }
        int dirty2 = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onVoiceClick) ? 67108864 : 33554432) : dirty;
        // Nine 3-bit slots. The body is skipped only when bit 0 is clear, all nine hold the 2
        // value, and composer.getSkipping() holds.
        if ((dirty2 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CallPhase phase = session.phase;
            int ordinal = phase.ordinal();
            Number liveSinceMs = session.liveSinceMs;
            String statusText;
            // Ordinal 2 shows an elapsed timer, ordinal 3 shows the ended text, and every other
            // phase shows the connecting text.
            if (ordinal != 2) {
                statusText = ordinal != 3 ? "连接中…" : "通话已结束";
            } else {
                long elapsedMs;
                if (liveSinceMs != null) {
                    elapsedMs = RangesKt.coerceAtLeast(nowMs - liveSinceMs.longValue(), 0L);
                } else {
                    elapsedMs = 0L;
                }
                Object[] formatArgs = new Object[2];
                // Worked example: elapsedMs 125400 gives 125 s, shown as "02:05". Minutes are not
                // wrapped into hours, so 3725 s shows "62:05", and past 99 minutes the field grows
                // beyond two digits.
                long seconds = elapsedMs / 1000;
                long sixty = 60;
                formatArgs[0] = seconds / sixty;
                formatArgs[1] = seconds % sixty;
                statusText = "通话中 ".concat(String.format("%02d:%02d", Arrays.copyOf(formatArgs, 2)));
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier background = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(ComposeJava.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    ColorKt.Color(4279243028L), RectangleShapeKt.getRectangleShape()));
            float horizontalPadding = 24;
            Modifier rootModifier = TestTagKt.testTag(
                    ComposeJava.paddingHV(background, horizontalPadding, 28), "voice-call");
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);
            SpacerKt.Spacer(ComposeJava.height(modifier, 36), composer, 0);
            CallPhase live = CallPhase.LIVE;
            boolean isLive = phase == live;
            AvatarUiKt.AgentAvatarCard(agentName, session.agentId, 112, 36.0F, members, false, isLive, title, null, false,
                    false, composer,
                    dirty2 >> 3 & 0xe | 0xd80 | dirty2 << 6 & 0xe000 | dirty2 << 12 & 0x1c00000, 0, 1824);
            float sectionGap = 18;
            SpacerKt.Spacer(ComposeJava.height(modifier, sectionGap), composer, 0);
            // When I2.o_2.x0 holds for agentName, peerName is shown in its place.
            ComposeJava.Text(StringsKt.isBlank(agentName) ? session.agentId : agentName, null, ComposeJava.getWhite(), androidx.compose.ui.unit.TextUnitKt.getSp(22), null,
                    FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
            float smallGap = 6;
            SpacerKt.Spacer(ComposeJava.height(modifier, smallGap), composer, 0);
            long statusColor = ColorKt.Color(4290033856L);
            long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            ComposeJava.Text(statusText, TestTagKt.testTag(modifier, "voice-call-status"), statusColor,
                    statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                    131056);
            // Warn once less than a minute remains before the per-call limit.
            String limitWarning = null;
            // The warning is computed only when phase is exactly LIVE and a live start time
            // exists. When the status comes from ordinal 2 but liveSinceMs is null, the timer
            // shows 00:00 and no warning appears.
            if (phase == live && liveSinceMs != null) {
                Long maxDurationMs = session.maxMs;
                if (maxDurationMs != null) {
                    // A limit of zero or less is treated the same as no limit.
                    if (maxDurationMs.longValue() <= 0L) {
                        maxDurationMs = null;
                    }
                    if (maxDurationMs != null) {
                        long remainingMs = RangesKt.coerceAtLeast(maxDurationMs
                                - (liveSinceMs != null ? RangesKt.coerceAtLeast(nowMs - liveSinceMs.longValue(), 0L) : 0L), 0L);
                        // The check includes exactly 60000 ms, so the warning shows at the full 60
                        // seconds.
                        if (remainingMs <= 60000L) {
                            // Adding 999 before dividing rounds up to whole seconds: 1 ms shows 1,
                            // 59001 ms shows 60, and 0 ms shows 0.
                            limitWarning = "还剩 " + (remainingMs + 999) / 1000 + " 秒到单次通话上限";
                        }
                    }
                }
            }
            composer.startReplaceGroup(-607640536);
            if (limitWarning != null) {
                SpacerKt.Spacer(ComposeJava.height(modifier, smallGap), composer, 0);
                long warningColor = ColorKt.Color(4294296657L);
                long warningSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                ComposeJava.Text(limitWarning, TestTagKt.testTag(modifier, "voice-call-limit-warning"),
                        warningColor, warningSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-607633517);
            // The chip needs a click handler and a label, and I2.o_2.x0 must not hold for that
            // label.
            if (onVoiceClick != null && voiceLabel != null && !StringsKt.isBlank(voiceLabel)) {
                SpacerKt.Spacer(ComposeJava.height(modifier, 12), composer, 0);
                VoiceChip(dirty2 >> 21 & 0x7e, composer, voiceLabel, onVoiceClick, false);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-607628006);
            List tasks = session.tasks;
            boolean noTasks = tasks.isEmpty();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // With no tasks, the task column and the gap before it are left out entirely.
            if (!noTasks) {
                SpacerKt.Spacer(ComposeJava.height(modifier, sectionGap), composer, 0);
                Modifier tasksModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy tasksPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(smallGap), start, composer, 6);
                int tasksKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap tasksLocals = composer.getCurrentCompositionLocalMap();
                Modifier tasksMaterialized = ComposedModifierKt.materializeModifier(composer, tasksModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, tasksPolicy, setMeasurePolicy);
                ComposeJava.set(composer, tasksLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tasksKeyHash)) {
                    CommonUtils.updateAndApply(tasksKeyHash, composer, tasksKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, tasksMaterialized, setModifier);
                composer.startReplaceGroup(1794614026);
                Iterator iterator = CollectionsKt.takeLast(tasks, 3).iterator();
                while (iterator.hasNext()) {
                    showVoiceCallTask((TaskItem) iterator.next(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(ComposeJava.height(modifier, sectionGap), composer, 0);
            Modifier transcriptModifier = SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy transcriptPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), start, composer, 6);
            int transcriptKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap transcriptLocals = composer.getCurrentCompositionLocalMap();
            Modifier transcriptMaterialized = ComposedModifierKt.materializeModifier(composer, transcriptModifier);
            Function0 transcriptConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(transcriptConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, transcriptPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, transcriptLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 transcriptSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), transcriptKeyHash)) {
                CommonUtils.updateAndApply(transcriptKeyHash, composer, transcriptKeyHash,
                        transcriptSetKeyHash);
            }
            ComposeJava.set(composer, transcriptMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1794621441);
            for (ChatLine line : (List<ChatLine>) session.transcript) {
                // role is compared exactly and case-sensitively against "user", and it must not be
                // null. Any other value is laid out as the agent's line.
                boolean fromUser = line.role.equals("user");
                long lineColor = fromUser ? ColorKt.Color(4293322988L) : ComposeJava.getWhite();
                long lineSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                int alignment = fromUser ? 6 : 5;
                Modifier lineModifier = ComposeJava.paddingHV(
                        SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 3);
                composer.startReplaceGroup(1517690964);
                // The semantics block is rebuilt per line when the line object or its fromUser
                // flag changes.
                boolean semanticsChanged = composer.changed(fromUser) | composer.changedInstance(line);
                Object rememberedSemantics = composer.rememberedValue();
                if (semanticsChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                    rememberedSemantics = new ConditionalInvoker(2, line, fromUser);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                Function1 semantics = (Function1) rememberedSemantics;
                composer.endReplaceGroup();
                Modifier semanticModifier = SemanticsModifierKt.semantics(lineModifier, false, semantics);
                TextAlign textAlign = ComposeJava.textAlign(alignment);
                ComposeJava.Text(line.text, semanticModifier, lineColor, lineSize, null, null, null, 0L, null, textAlign, 0L, 2,
                        false, 3, 0, null, null, composer, 3072, 3120, 120304);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.height(modifier, horizontalPadding), composer, 0);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            ComposeJava.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            boolean muted = session.muted;
            long muteIconColor = muted ? ColorKt.Color(4279243028L) : ComposeJava.getWhite();
            // The label and both colors swap with session.muted. Whether the button is enabled
            // comes from session.isActive().
            SelectableRow(muted ? "取消静音" : "静音", muted ? ComposeJava.getWhite() : ColorKt.Color(4280953905L),
                    session.isActive(), onToggleMute,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-356680109, true, new ProgressBanner(muteIconColor, session), composer, 0), composer,
                    dirty2 >> 6 & 0x1c00 | 0x6000);
            // Hang-up is always enabled, whatever the phase or mute state.
            SelectableRow("挂断", ColorKt.Color(4293216333L), true, onHangup, CallIcons.hangupIcon, composer,
                    dirty2 >> 9 & 0x1c00 | 0x61b6);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // As in videoPlayer, the restart carries the caller's changed and the same nowMs
            // value. A later tick therefore needs the caller to pass a new nowMs.
            restartScope.updateScope(new VoiceCallRestart(session, agentName, members, title, nowMs, onToggleMute, onHangup,
                    voiceLabel, onVoiceClick, changed));
        }
    }

    /**
     * UI pieces for the call screen and its voice picker. In every function the changed argument
     * carries one 3-bit slot per parameter above bit 0, with parameter k at bits 3k+1 to 3k+3. A slot
     * left at zero is filled here with 4<<3k or 2<<3k, depending on the composer check for that
     * argument. For example, the second parameter gets 32 or 16.
     */
    /**
     * Only session, agentName, onToggleMute and onHangup go through A2.k_2.e. messages,
     * callSubtitle, voiceConfig and the two voice callbacks are passed on unchecked.
     */
    public static final void CallControls(final Session2 session, final String agentName, final List messages, final String callSubtitle, final Function0 onToggleMute, final Function0 onHangup, final VoiceConfig voiceConfig, final Function1 onVoiceSelected, final Function1 onPreviewVoice, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(onToggleMute, "onToggleMute");
        Intrinsics.checkNotNullParameter(onHangup, "onHangup");
        composer.startRestartGroup(56540943);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(agentName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changedInstance(messages) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changed(callSubtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onToggleMute) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i |= composer.changedInstance(onHangup) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i |= composer.changedInstance(voiceConfig) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i |= composer.changedInstance(onVoiceSelected) ? 8388608 : 4194304;
        }
        int dirty = (0x6000000 & changed) == 0 ? i | (composer.changedInstance(onPreviewVoice) ? 67108864 : 33554432) : i;
        // 0x2492493 picks bit 0 plus the low bit of each of the nine parameter slots, and 38347922
        // is 0x2492492. The body is skipped only when three things hold: bit 0 is clear, every
        // slot has its low bit set (2 or 6 in slot units, never plain 4), and composer.getSkipping() returns
        // true.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 15 & 0xe moves onHangup's slot (bits 16 to 18) into the first slot, which
            // matches onHangup's place as the first argument here. 0x1b0 sets the next two slots
            // to 0x30 and 0x180. Reordering these arguments means recomputing the shift.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onHangup, new androidx.compose.ui.window.DialogProperties(true, false, true), (Function2) ComposableLambdaKt.rememberComposableLambda(493753752, true, new ChatScreenContent2(session, voiceConfig, agentName, messages, callSubtitle, onToggleMute, onHangup, onVoiceSelected, onPreviewVoice), composer, 0), composer, dirty >> 15 & 0xe | 0x1b0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original changed value, not dirty, so a rerun recomputes every
            // slot.
            scope.updateScope(new ScreenContent4(session, agentName, messages, callSubtitle, onToggleMute, onHangup, voiceConfig, onVoiceSelected, onPreviewVoice, changed));
        }
    }

    public static final void VoiceChip(final int changed, Composer composer, final String label, final Function0 onClick, boolean enabled) {
        Intrinsics.checkNotNullParameter(label, "label");
        composer.startRestartGroup(2140666454);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // enabled gets no composer check. Its slot is always forced to 0x180, so it never blocks
        // skipping.
        int i2 = ((changed & 0x30) == 0 ? i | (composer.changedInstance(onClick) ? 32 : 16) : i) | 0x180;
        // 0x93 covers bit 0 and the low bits of the three slots, and 146 is 0x92. Skipping needs
        // bit 0 clear and the label and onClick slots at 2 or 6.
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier chipModifier = ComposeJava.paddingHV(ComposeJava.clickable(ComposeJava.background(ClipKt.clip(Modifier.Companion,
                    ComposeJava.RoundedCornerShape(18)), ColorKt.Color(4280953905L), RectangleShapeKt.getRectangleShape()), true, null, null, onClick), 14, 7);
            composer.startReplaceGroup(-307907610);
            // The semantics block is rebuilt only when the label slot reads exactly 4, or when
            // nothing was stored yet. A slot of 6 keeps the old block.
            int labelChanged = (i2 & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            if (labelChanged != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SemanticsLabel(label, 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 semantics = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            Modifier modifierTestTag = TestTagKt.testTag(SemanticsModifierKt.semantics(chipModifier, false, semantics), "voice-chip");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The shown text is the fixed prefix followed by the label, so a label "A" shows as
            // "音色: A".
            ComposeJava.Text("音色: ".concat(label), null, ComposeJava.getWhite(), androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 3072, 3120, 120818);
            enabled = true;
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusContent(label, onClick, enabled, changed));
        }
    }

    public static final void VoicePicker(final List voices, final String selectedId, final boolean enable, final Function1 onSelect, final Function1 onPreview, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        composer.startRestartGroup(-263617782);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(voices) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changed(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onPreview) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 and the low bits of the five slots, and 9362 is 0x2492.
        if ((i & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Set voiceSet = VoiceCallHelper.GENDERS;
            // This list fixes the order of the groups on screen: f, then n, then m. A voice whose
            // gender is none of these three keys lands in no group and is not shown. Every voice
            // needs a non-null gender, or the equals call throws NullPointerException.
            Iterable genders = CollectionsKt.listOf(new Pair[]{new Pair("f", "女声"), new Pair("n", "中性"),
                    new Pair("m", "男声")});
            // Group the voices by gender, leaving out groups without voices
            ArrayList groups = new ArrayList<>();
            for (Pair gender : (Iterable<Pair>) genders) {
                String genderKey = (String) gender.getFirst();
                String genderLabel = (String) gender.getSecond();
                // Voices keep their input order inside a group. For genders [m, f, x, f] the
                // result is (女声, the two f voices) followed by (男声, the m voice). The x voice is
                // dropped and no 中性 group exists.
                ArrayList matching = new ArrayList<>();
                Iterator iterator = voices.iterator();
                while (iterator.hasNext()) {
                    Object voice = iterator.next();
                    if (((Voice) voice).gender.equals(genderKey)) {
                        matching.add(voice);
                    }
                }
                boolean empty = matching.isEmpty();
                Pair group = null;
                if (empty) {
                    matching = null;
                }
                if (matching != null) {
                    group = new Pair(genderLabel, matching);
                }
                if (group != null) {
                    groups.add(group);
                }
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierTestTag = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
                    "voice-picker");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            ComposeJava.Text("选择音色", ComposeJava.paddingHV(companion, 20, 8), 0L, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
            Modifier listModifier = ComposeJava.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), Float.NaN, 560);
            composer.startReplaceGroup(-740073240);
            // voices enters this check only through groups, which is a new list on every pass. The
            // other four parameters count as changed when their slot reads the 4 value (32, 256,
            // 2048, 16384).
            boolean zChanged = composer.changedInstance(groups) | (i & 0x70) == 32 | (i & 0x380) == 256 | (i & 0x1c00) == 2048
                    | (i & 0xe000) == 16384;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new VoicePickerContent(groups, selectedId, enable, onSelect, onPreview);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 listContent = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchableAction(voices, selectedId, enable, onSelect, onPreview, changed, 6));
        }
    }

    public static final void VoicePickerDialog(final List voices, final String selectedId, final boolean enable, final Function1 onSelect, final Function1 onPreview, final Function0 onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1406676865);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(voices) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changed(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onPreview) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? i | (composer.changedInstance(onDismiss) ? 131072 : 65536) : i;
        // 0x12493 masks bit 0 and the low bits of the six slots, and 74898 is 0x12492.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // As in CallControls, dirty >> 15 & 0xe moves onDismiss's slot from bits 16 to 18 into
            // the first slot, matching onDismiss as the first argument.
            ComposeJava.ModalBottomSheet(onDismiss, null, androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1975375582, true, new VoicePickerDialogContent(voices, selectedId, enable, onSelect, onPreview), composer, 0), composer, dirty >> 15 & 0xe, 384, 4090);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCallWrapper(voices, selectedId, enable, onSelect, onPreview, onDismiss, changed));
        }
    }

    public static final void VoiceItem(final Voice voice, final boolean selected, final boolean enable, final Function0 onSelect, final Function0 onPreview, Composer composer, final int changed) {
        composer.startRestartGroup(971382807);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(voice) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changed(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onPreview) ? 16384 : 8192;
        }
        if ((i & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickable = ComposeJava.clickable(SizeKt.fillMaxWidth(companion, 1.0F), true, null, null, onSelect);
            // paddingX also sets the check icon size, and paddingY also sets the spacer width and
            // the preview control's horizontal padding. Changing either value changes all of those
            // places.
            float paddingX = 20;
            float paddingY = 10;
            Modifier padded = ComposeJava.paddingHV(clickable, paddingX, paddingY);
            composer.startReplaceGroup(-272839967);
            // Only the selected slot drives this remembered block. It captures the selected value
            // passed to SemanticsAction, so reusing it after a change would report the old
            // selection.
            int selectedChanged = (i & 0x70) == 32 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = new SemanticsAction(21, selected);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 semantics = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(padded, false, semantics);
            String voiceId = voice.id;
            // Row and preview test tags are built from voice.id, so two voices with the same id in
            // one list share tags.
            Modifier modifierTestTag = TestTagKt.testTag(withSemantics, "voice-".concat(voiceId));
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowMaterialized, setModifier);
            // Box holding the check mark of the selected voice
            Modifier boxModifier = ComposeJava.size(companion, 22);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CommonUtils.updateAndApply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            // The 22-unit box above is emitted for every row; only the icon inside it depends on
            // selected.
            composer.startReplaceGroup(808108988);
            if (selected) {
                ImageVector checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long iconTint = ComposeJava.getPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                ComposeJava.Icon(checkIcon, "当前音色", ComposeJava.size(companion, paddingX), iconTint, composer, 432,
                        0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.width(companion, paddingY), composer, 0);
            Modifier textModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            FontWeight nameWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium();
            ComposeJava.Text(voice.label, null, 0L, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120790);
            composer.startReplaceGroup(808121980);
            String description = voice.style;
            if (!StringsKt.isBlank(description)) {
                long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                ComposeJava.Text(description, null, ComposeJava.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), descriptionSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120818);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-76969544);
            // The preview control, its tag and its click target exist only when enable is true.
            // With enable false, onPreview cannot be reached from this row.
            if (enable) {
                float previewSize = 16;
                Modifier previewModifier = ComposeJava.paddingHV(ComposeJava.clickable(ComposeJava.background(ClipKt.clip(companion,
                        ComposeJava.RoundedCornerShape(previewSize)), ComposeJava.getSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape()), true, null, null, onPreview), paddingY, 6);
                composer.startReplaceGroup(-76961296);
                boolean voiceChanged = composer.changedInstance(voice);
                Object previewRemembered = composer.rememberedValue();
                if (voiceChanged || previewRemembered == empty) {
                    previewRemembered = new ContentLambda3(2, voice);
                    composer.updateRememberedValue(previewRemembered);
                }
                Function1 previewSemantics = (Function1) previewRemembered;
                composer.endReplaceGroup();
                Modifier previewTestTag = TestTagKt.testTag(SemanticsModifierKt.semantics(previewModifier, false, previewSemantics),
                        "voice-preview-".concat(voiceId));
                androidx.compose.ui.layout.MeasurePolicy previewPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(2), rowAlignment, composer, 54);
                int previewKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewTestTag);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, previewPolicy, setMeasurePolicy);
                ComposeJava.set(composer, previewLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                    CommonUtils.updateAndApply(previewKeyHash, composer, previewKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, previewMaterialized, setModifier);
                // The library builds the play icon once and caches it, shared by all rows.
                ImageVector playArrow = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                ComposeJava.Icon(playArrow, null, ComposeJava.size(companion, previewSize), 0L, composer, 432, 8);
                ComposeJava.Text("试听", null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoiceItemRestart(voice, selected, enable, onSelect, onPreview, changed));
        }
    }

    public static final void WorkspaceImage(final String base64, Composer composer, final int changed) {
        composer.startRestartGroup(-1578001119);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(base64) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The body is skipped only when bit 0 is clear, base64's slot has its low bit set, and
        // composer.getSkipping() returns true.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1861246540);
            int base64Changed = (i & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            // Decoding runs again only when the base64 slot reads exactly 4 or nothing was stored.
            // The result, null included, is stored with composer.h0.
            if (base64Changed != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                AndroidImageBitmap decoded = null;
                // Null, and strings for which I2.o_2.x0 returns true, skip decoding and leave the
                // image null.
                if (base64 != null && !StringsKt.isBlank(base64)) {
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which is caught below and leaves the image
                        // null.
                        byte[] bytes = Base64.decode(base64, 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // decodeByteArray returns null for bytes that are not a decodable image,
                        // and that case also ends in the fallback label.
                        if (bitmap != null) {
                            decoded = new AndroidImageBitmap(bitmap);
                        }
                    } catch (IllegalArgumentException e) {
                        // Invalid Base64 leaves the image empty
                    }
                }
                objRememberedValue = decoded;
                composer.updateRememberedValue(objRememberedValue);
            }
            androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1861244770);
            if (image == null) {
                Label("这张图片读不出来。", composer, 6);
                composer.endReplaceGroup();
                // Returning here skips the restart registration at the end of the method, so this
                // path registers its own. It passes 8 where the normal path passes 9.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DispatchUiAction(changed, 8, base64));
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeJava.Image(image, "工作空间图片", ComposeJava.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), Float.NaN, 480), Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1.0f, null, 0, composer, 0, 128);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchUiAction(changed, 9, base64));
        }
    }

  /**
   * Each parameter owns a 3-bit slot in dirty, starting at bit 1: 4 means changed and 2 means
   * unchanged. Only the slots the caller left at 0 are probed here, so a caller's known answer is
   * never overridden.
   */
  public static final void FileBrowserSheet(ChatUiState state, Function0 onClose, Function0 onBack, Function1 onOpenPath, Function0 onRefresh, Function0 onToggleHidden, Function0 onToggleGrid, Function1 onSelect, Function0 onUpload, Function0 nowProvider, Composer composer, int changed)
  {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(onClose, "onClose");
    Intrinsics.checkNotNullParameter(onBack, "onBack");
    Intrinsics.checkNotNullParameter(onOpenPath, "onOpenPath");
    Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
    Intrinsics.checkNotNullParameter(onToggleHidden, "onToggleHidden");
    Intrinsics.checkNotNullParameter(onToggleGrid, "onToggleGrid");
    composer.startRestartGroup(-1162570776);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onClose) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onBack) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onOpenPath) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(onRefresh) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changedInstance(onToggleHidden) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.changedInstance(onToggleGrid) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changedInstance(onSelect) ? 8388608 : 4194304;
    }
    if ((0x6000000 & changed) == 0) {
      dirty |= composer.changedInstance(onUpload) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.changedInstance(nowProvider) ? 536870912 : 268435456;
    }
    // The whole body is skipped only when every slot reads unchanged, the low bit of changed is
    // clear and the composer allows skipping.
    if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      Object empty = Composer.Companion.getEmpty();
      EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
      composer.startReplaceGroup(-1440712664);
      WorkspaceListing listing = state.workspaceListing;
      // Keying on workspaceRevision as well means a refresh that keeps the same listing object
      // still takes a fresh timestamp.
      boolean keysChanged = composer.changed(listing) | composer.changed(state.workspaceRevision);
      Object nowValue = composer.rememberedValue();
      // The timestamp is re-read only when the listing changes.
      if (keysChanged || nowValue == empty) {
        nowValue = ((Number) nowProvider.invoke()).longValue();
        composer.updateRememberedValue(nowValue);
      }
      long nowMillis = ((Number) nowValue).longValue();
      composer.endReplaceGroup();
      composer.startReplaceGroup(-1440709978);
      Object expandedValue = composer.rememberedValue();
      androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      // These remembered states are created once per slot and survive recomposition. Expanded
      // starts false, visible starts true and the selection starts null.
      if (expandedValue == empty) {
        expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        composer.updateRememberedValue(expandedValue);
      }
      MutableState expandedState = (MutableState) expandedValue;
      Object visibleValue = CommonUtils.nextGroupValue(-1440707995, composer, false);
      if (visibleValue == empty) {
        visibleValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
        composer.updateRememberedValue(visibleValue);
      }
      MutableState visibleState = (MutableState) visibleValue;
      Object selectedValue = CommonUtils.nextGroupValue(-1440706314, composer, false);
      List entries = null;
      if (selectedValue == empty) {
        selectedValue = SnapshotStateKt.mutableStateOf(null, policy);
        composer.updateRememberedValue(selectedValue);
      }
      MutableState selectedEntry = (MutableState) selectedValue;
      composer.endReplaceGroup();
      // A listing for another directory is ignored.
      if (listing == null || !listing.path.equals(state.workspacePath)) {
        listing = null;
      }
      if (listing != null) {
        entries = listing.entries;
        if (!state.workspaceShowHidden) {
          ArrayList visibleEntries = new ArrayList<>();
          for (Object entry : entries) {
            if (!((WorkspaceEntry) entry).isHidden) {
              visibleEntries.add(entry);
            }
          }
          entries = visibleEntries;
        }
      }
      // A missing or mismatched listing becomes an empty list, so the content never sees null
      // entries.
      List shownEntries = entries == null ? EmptyList.INSTANCE : entries;
      // The loading state counts only while no listing for the current path is held. A stale
      // listing from another directory still shows as loading.
      boolean listingLoading = state.workspaceLoading && listing == null;
      AgentSummary agent = state.getCurrentAgent();
      String agentName;
      // A fixed name is used when there is no current agent or it has no display name.
      if (agent == null || (agentName = agent.getDisplayName()) == null) {
        agentName = "\u52a9\u624b";
      }
      SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
      composer.startReplaceGroup(-1440682562);
      WorkspaceFile fileTransfer = state.workspaceFile;
      // The back action is rebuilt when the file transfer, onUpload (slot bits 25-27) or onBack
      // (slot bits 7-9) changes. selectedEntry is a remembered state and keeps its identity.
      boolean backChanged = composer.changedInstance(fileTransfer) | (dirty & 0xe000000) == 67108864 | (dirty & 0x380) == 256;
      Object backValue = composer.rememberedValue();
      if (backChanged || backValue == empty) {
        MergedAction backAction = new MergedAction(fileTransfer, onUpload, onBack, selectedEntry, 14);
        composer.updateRememberedValue(backAction);
        backValue = backAction;
      }
      Function0 onBackPressed = (Function0) backValue;
      composer.endReplaceGroup();
      androidx.activity.compose.BackHandlerKt.BackHandler(false, onBackPressed, composer, 0, 1);
      long containerColor = palette.surface;
      float cornerRadius = 22;
      RoundedCornerShape sheetShape = ComposeJava.RoundedCornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f);
      ComposableLambdaImpl dragHandle = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1447456085, true, new ChatActionsContent(palette, 29), composer, 0);
      ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2080057323, true, new WorkspaceSheet(fileTransfer, nowMillis, onUpload, state, onOpenPath, listing, agentName, palette, onRefresh, onClose, expandedState, onToggleHidden, onToggleGrid, listingLoading, shownEntries, onSelect, selectedEntry, visibleState), composer, 0);
      // Shifting dirty right by 3 and masking with 0xe moves onClose's slot into the
      // first-parameter slot of the sheet call.
      ComposeJava.ModalBottomSheet(onClose, null, sheetState, 0.0F, sheetShape, containerColor, palette.text, 0.0F, 0L, (Function2) dragHandle, null, null, (Function3) content, composer, dirty >> 3 & 0xe | 0x30000000,
          384, 3466);
    }
    // The restart lambda re-invokes this function with the same arguments and the original changed
    // flags when the scope is invalidated.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new RoutineFormContent(state, onClose, onBack, onOpenPath, onRefresh, onToggleHidden, onToggleGrid, onSelect, onUpload, nowProvider, changed));
    }
  }

  /**
   * Directories are opened by path. Any other type is recorded as the selection before onSelect
   * runs, so the UI already holds the entry when the callback fires. Both paths join onto
   * state.workspacePath, not the listing's path.
   */
  public static final void openEntry(Function1 onOpenPath, ChatUiState state, Function1 onSelect, MutableState selectedEntry, WorkspaceEntry entry)
  {
    EntryKind directory = EntryKind.Directory;
    int isDirectory = entry.kind == directory ? 1 : 0;
    String name = entry.name;
    if (isDirectory != 0) {
      onOpenPath.invoke(PayloadMapper.joinPath(state.workspacePath, name));
    } else {
      selectedEntry.setValue(entry);
      onSelect.invoke(PayloadMapper.joinPath(state.workspacePath, name));
    }
  }

  public static final long entryColor(WorkspaceEntry entry, Composer composer)
  {
    composer.startReplaceGroup(997149206);
    EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
    // Directories get the accent color, and every other entry type gets the secondary text color.
    long color = entry.kind == EntryKind.Directory ? palette.accent : palette.text2;
    composer.endReplaceGroup();
    return color;
  }

  // Splits SVG path data into commands, their argument counts and the numbers.
  public static SvgPathBuilder parsePathData(String d)
  {
    Intrinsics.checkNotNullParameter(d, "d");
    ArrayList commands = new ArrayList<>();
    ArrayList argCounts = new ArrayList<>();
    ArrayList numbers = new ArrayList<>();
    int index = 0;
    int pos = 0;
    while (pos < d.length()) {
      char command = d.charAt(pos);
      Integer argCount = (Integer) ((Map) SvgPathBuilder.COMMAND_ARGUMENTS).get(command);
      if (argCount == null) {
        pos++;
        continue;
      }
      pos++;
      int end;
      for (end = pos; end < d.length() && ((Map) SvgPathBuilder.COMMAND_ARGUMENTS).get(d.charAt(end)) == null; end++) {}
      Regex numberRegex = SvgPathBuilder.NUMBER_PATTERN;
      String args = d.substring(pos, end);
      Intrinsics.checkNotNullExpressionValue(args, "substring(...)");
      if (args.length() < 0) {
        String message = "Start index out of bounds: 0, input length: " + args.length();
        throw new IndexOutOfBoundsException(message);
      }
      kotlin.sequences.Sequence matches = numberRegex.findAll(args, 0);
      // Numbers are pulled out by numberRegex, so any separators between them are ignored.
      LabelMapper toNumber = new LabelMapper(18);
      List values = SequencesKt.toList(new TransformingSequence(matches, toNumber));
      // A zero-argument command is emitted exactly once, and any numbers that follow it are
      // dropped.
      if (argCount.intValue() == 0) {
        commands.add(Character.valueOf(command));
        argCounts.add(Integer.valueOf(0));
      } else {
        int first = 1;
        int offset = 0;
        // A command may repeat; extra pairs after a moveto are linetos.
        while (argCount.intValue() + offset <= values.size()) {
          commands.add(Character.valueOf(command == 'M' && first == 0 ? 'L' : command));
          argCounts.add(argCount);
          int count = argCount;
          for (int i = 0; i < count; i++) {
            numbers.add(values.get(offset + i));
          }
          offset += argCount.intValue();
          first = 0;
        }
      }
      pos = end;
    }
    Object argCountTable = SvgPathBuilder.COMMAND_ARGUMENTS;
    char[] commandArray = new char[commands.size()];
    Iterator iterator = commands.iterator();
    while (iterator.hasNext()) {
      commandArray[index] = (Character) iterator.next();
      index++;
    }
    int[] countArray = CollectionsKt.toIntArray(argCounts);
    float[] numberArray = CollectionsKt.toFloatArray(numbers);
    return new SvgPathBuilder(commandArray, countArray, numberArray);
  }

  public static final Stroke iconStroke(DrawScope drawScope)
  {
    // The stroke width is proportional to the value read from the draw scope, so a value of 24
    // gives a width of about 2.04.
    return ComposeJava.newStroke(ComposeJava.getWidth(ComposeJava.getSize(drawScope)) * 0.085F, 4.0F, 1, 1, null);
  }

  public static final void IdentityRow(UserProfile identity, Function0 onClick, Composer composer, int changed)
  {
    composer.startRestartGroup(-1945802874);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(identity) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // The body is skipped only when the identity and onClick slots both read unchanged and the low
    // bit is clear.
    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
      Modifier.Companion base = Modifier.Companion;
      Modifier rowModifier = TestTagKt.testTag(ComposeJava.paddingAll(ComposeJava.clickable(SizeKt.fillMaxWidth(base,
          1.0F), true, null, null, onClick), 18), "settings.identity");
      composer.startReplaceGroup(-1973549543);
      boolean identityChanged = composer.changedInstance(identity);
      Object semanticsValue = composer.rememberedValue();
      // The semantics block is rebuilt only when the identity changes.
      if (identityChanged || semanticsValue == Composer.Companion.getEmpty()) {
        semanticsValue = new MergedLambdas(28, identity);
        composer.updateRememberedValue(semanticsValue);
      }
      Function1 semanticsBlock = (Function1) semanticsValue;
      composer.endReplaceGroup();
      Modifier semanticModifier = SemanticsModifierKt.semantics(rowModifier, false, semanticsBlock);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      int rowKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, semanticModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // On first insertion a new node is created. Otherwise the existing node is reused and only
      // its changed properties are set.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeJava.set(composer, rowLocals, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The compound key hash is written only when the node is new or the stored value differs.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeJava.set(composer, rowMaterialized, setModifier);
      // Without an identity, the avatar falls back to a fixed label.
      AvatarUiKt.MyAvatar(identity != null ? identity.getDisplayName() : "\u6211", 44, composer, 48);
      SpacerKt.Spacer(ComposeJava.width(base, 14), composer, 0);
      Modifier columnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int columnKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
      ComposeJava.set(composer, columnLocals, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
        CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      ComposeJava.set(composer, columnMaterialized, setModifier);
      String title = identity != null ? identity.getDisplayName() : "DOU \u7528\u6237";
      long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
      FontWeight titleWeight = FontWeight.Companion.getSemiBold();
      ComposeJava.Text(title, null, palette.text, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
          131026);
      String account;
      // A blank account is treated like a missing one, so the fallback line is shown instead.
      if (identity == null || StringsKt.isBlank(account = identity.username)) {
        account = null;
      }
      String accountLine = account == null ? "\u672a\u767b\u5f55" : account;
      long accountSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
      float lineGap = 3;
      ComposeJava.Text(accountLine, ComposeJava.padding(base, 0.0F, lineGap, 0.0F, 0.0F), palette.text2, accountSize, null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
      String detail;
      // A blank detail omits the third line entirely.
      if (identity == null || StringsKt.isBlank(detail = identity.email)) {
        detail = null;
      }
      // The optional detail line sits in its own group so the slot layout stays aligned whether or
      // not it is shown.
      composer.startReplaceGroup(1491209542);
      if (detail != null) {
        long detailSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
        long detailColor = ComposeJava.copyAlpha(palette.text2, 0.8F);
        ComposeJava.Text(detail, ComposeJava.padding(base, 0.0F, lineGap, 0.0F, 0.0F), detailColor, detailSize, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
      }
      composer.endReplaceGroup();
      // The column is closed, then the row. The order must match how they were opened.
      composer.endNode();
      AvatarUiKt.TintedIcon(palette.text3, 0, composer, 0, 2);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new MergedRestartLambda(changed, 12, identity, onClick));
    }
  }

  public static final void UpdateSettingsCard(UpdateState update, UpdateSettings settings, Function1 onToggle, Modifier modifier, Composer composer, int changed)
  {
    Intrinsics.checkNotNullParameter(update, "update");
    Intrinsics.checkNotNullParameter(settings, "settings");
    Intrinsics.checkNotNullParameter(onToggle, "onToggle");
    composer.startRestartGroup(1186400241);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(update) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(settings) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onToggle) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(modifier) ? 2048 : 1024;
    }
    // The body is skipped only when update, settings, onToggle and modifier all read unchanged.
    if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
      UpdateStatus checking = UpdateStatus.CHECKING;
      String status;
      if (update.phase == checking) {
        status = "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026";
      } else {
        UpdateRelease release = update.release;
        String version;
        if (release != null) {
          version = release.version;
        } else {
          version = null;
        }
        // The elapsed time is computed during composition and not remembered, so the text only
        // moves on when the card recomposes.
        long currentTimeMillis = System.currentTimeMillis();
        Long lastChecked = settings.lastCheckedAt;
        // The default text assumes a release is known. It is replaced when there is no version.
        status = "\u6709\u53ef\u7528\u66f4\u65b0";
        // Without a last-check time, no age suffix is added.
        if (lastChecked == null) {
          if (version == null) {
            status = "\u8fd8\u6ca1\u67e5\u8fc7";
          }
        } else {
          if (version == null) {
            status = "\u5df2\u662f\u6700\u65b0\u7248\u672c";
          }
          // A check time in the future is clamped to 0 s. Integer division truncates each unit, so
          // 5,400,000 ms becomes 5,400 s, which lands in the hour range and shows 1.
          long secondsAgo = Math.max(0L, currentTimeMillis - lastChecked.longValue()) / 1000;
          status = status + " \u00b7 " + (secondsAgo < 60L ? "\u521a\u521a"
              : secondsAgo < 3600L ? secondsAgo / 60 + " \u5206\u949f\u524d"
              : secondsAgo < 86400L ? secondsAgo / 3600 + " \u5c0f\u65f6\u524d" : secondsAgo / 86400 + " \u5929\u524d")
              + "\u67e5\u8fc7";
        }
      }
      Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
      float cardRadius = 18;
      Modifier cardModifier = ComposeJava.paddingHV(ComposeJava.background(ClipKt.clip(fullWidth,
          ComposeJava.RoundedCornerShape(cardRadius)), palette.card, RectangleShapeKt.getRectangleShape()), cardRadius, 14);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int columnKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeJava.set(composer, columnLocals, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
        CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeJava.set(composer, columnMaterialized, setModifier);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Modifier.Companion base = Modifier.Companion;
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      int rowKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
      ComposeJava.set(composer, rowLocals, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      ComposeJava.set(composer, rowMaterialized, setModifier);
      long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
      ComposeJava.Text("\u6709\u65b0\u7248\u672c\u65f6\u81ea\u52a8\u63d0\u793a\u6211", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), palette.text, labelSize, null, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
      composer.startReplaceGroup(-55775551);
      Object semanticsValue = composer.rememberedValue();
      // The semantics block has no keys and is created once per slot.
      if (semanticsValue == Composer.Companion.getEmpty()) {
        semanticsValue = new LabelMapper(16);
        composer.updateRememberedValue(semanticsValue);
      }
      Function1 semanticsBlock = (Function1) semanticsValue;
      composer.endReplaceGroup();
      Modifier switchModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(base, false, semanticsBlock), "update-auto-check");
      long checkedTrack = ColorKt.Color(4281648985L);
      long white = ComposeJava.getWhite();
      long transparent = ComposeJava.getTransparent();
      SwitchColors switchColors = ComposeJava.switchColors(white, checkedTrack, 0L, 0L, white, palette.line, transparent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 65420);
      // Shifting dirty right by 3 and masking with 0x70 moves onToggle's slot (bits 7-9) into the
      // second-parameter slot of the switch call.
      SwitchKt.Switch(settings.autoCheck, onToggle, switchModifier, null, false, switchColors, null, composer, dirty >> 3 & 0x70, 88);
      composer.endNode();
      long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
      long hintLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(18);
      ComposeJava.Text("\u5173\u6389\u540e\u4ecd\u4f1a\u5b9a\u65f6\u68c0\u67e5\uff0c\u53ea\u662f\u4e0d\u5f39\u7a97\uff1b\u6709\u65b0\u7248\u65f6\u8bbe\u7f6e\u91cc\u7167\u6837\u4f1a\u6807\u51fa",
          ComposeJava.padding(base, 0.0F, 6, 0.0F, 0.0F), palette.text3, hintSize, null, null, null,
          0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3126, 6, 130032);
      long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
      ComposeJava.Text(status,
          TestTagKt.testTag(ComposeJava.padding(base, 0.0F, 8, 0.0F, 0.0F), "update-status-line"), palette.text2, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 3120, 0, 131056);
      // This closes the outer column opened for the card.
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ImageViewerLambda(update, settings, onToggle, modifier, changed));
    }
  }

  public static final void DualColorCanvas(long firstColor, long secondColor, int size, Composer composer, int changed)
  {
    composer.startRestartGroup(665028143);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(firstColor) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(secondColor) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(size) ? 256 : 128;
    }
    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else
    {
      Modifier sizeModifier = ComposeJava.size(Modifier.Companion, size);
      composer.startReplaceGroup(1307397981);
      // The draw lambda is rebuilt when either color changes. size only feeds the size modifier,
      // so it is not a key here.
      int colorsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
      Object drawValue = composer.rememberedValue();
      if (colorsChanged != 0 || drawValue == Composer.Companion.getEmpty()) {
        drawValue = new CanvasDrawer(firstColor, secondColor, 1);
        composer.updateRememberedValue(drawValue);
      }
      Function1 onDraw = (Function1) drawValue;
      composer.endReplaceGroup();
      CanvasKt.Canvas(sizeModifier, onDraw, composer, 0);
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new DualColorCanvasRestart(size, changed, firstColor, secondColor));
    }
  }

    public static final void glyph(long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(-1993373345);
        int dirty;
        // Parameter slots are three bits wide starting at bit 1, with masks 0xe, 0x70 and 0x380.
        // When the caller left a slot's low bits at zero, it becomes 4 if the composer check
        // returns true and 2 if false. One slot up, those values are 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the low bits of both slots. 18 is 2 + 16, so this branch needs
        // both slots at their "false" value, bit 0 clear, and composer.getSkipping() true.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sizeModifier = ComposeJava.size(Modifier.Companion, size);
            composer.startReplaceGroup(1784060866);
            // Only the color slot keys the remembered IconDrawer. Size reaches only sizeModifier,
            // so a size change reuses the existing drawer.
            boolean colorChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IconDrawer(color, 8);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sizeModifier, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 3));
        }
    }

    public static final void pathBreadcrumbs(String path, Function1 onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(2128293741);
        int changedPath;
        if ((changed & 6) == 0) {
            changedPath = (composer.changed(path) ? 4 : 2) | changed;
        } else {
            changedPath = changed;
        }
        // The onNavigate slot is filled inline, so the 0x13/18 test below covers both path and
        // onNavigate.
        int dirty = (changed & 0x30) == 0 ? changedPath | (composer.changedInstance(onNavigate) ? 32 : 16) : changedPath;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            WorkspaceCrumb[] rootCrumbs = new WorkspaceCrumb[1];
            String crumbPath = "";
            rootCrumbs[0] = new WorkspaceCrumb("工作区", "");
            List crumbs = CollectionsKt.mutableListOf(rootCrumbs);
            String normalizedPath = PayloadMapper.normalizePath(path);
            // An empty normalized path leaves the list holding only the root crumb, whose path is
            // empty.
            if (normalizedPath.length() != 0) {
                for (String segment : (List<String>) StringsKt.split(normalizedPath, new char[]{'/'}, false, 0)) {
                    // The first segment starts the path with no leading slash. So "a/b" yields
                    // crumb paths "a" and "a/b", in the same form as the root crumb's empty path.
                    if (crumbPath.length() == 0) {
                        crumbPath = segment;
                    } else {
                        crumbPath = CommonUtils.concatThree(crumbPath, "/", segment);
                    }
                    crumbs.add(new WorkspaceCrumb(segment, crumbPath));
                }
                // Long paths collapse to: root, an ellipsis leading to the hidden parent, the parent and the current folder.
                if (crumbs.size() > 4) {
                    WorkspaceCrumb hiddenCrumb = (WorkspaceCrumb) crumbs.get(crumbs.size() - 3);
                    // Example: root plus segments a, b, c, d gives five crumbs, [root, a, a/b,
                    // a/b/c, a/b/c/d]. The ellipsis then carries path "a/b" and is followed by c
                    // and d. Lists of four crumbs or fewer are left unchanged.
                    crumbs = CollectionsKt.listOf(new WorkspaceCrumb[]{(WorkspaceCrumb) CollectionsKt.first(crumbs), new WorkspaceCrumb("…", hiddenCrumb.path),
                            (WorkspaceCrumb) crumbs.get(crumbs.size() - 2), (WorkspaceCrumb) CollectionsKt.last(crumbs)});
                }
            }
            Modifier baseModifier = Modifier.Companion;
            Modifier rowModifier = ComposeJava.paddingHV(androidx.compose.foundation.ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(baseModifier,
                    1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16, 4);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            float gap = 6;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(gap), verticalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1766771917);
            Iterator iterator = crumbs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WorkspaceCrumb crumb = (WorkspaceCrumb) item;
                composer.startReplaceGroup(-1766771048);
                // The separator goes before every crumb except the first, so n crumbs get n − 1
                // separators.
                if (index > 0) {
                    long separatorSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    ComposeJava.Text("›", null, palette.text3, separatorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3078, 0, 131058);
                }
                composer.endReplaceGroup();
                boolean isLast = index == CollectionsKt.getLastIndex(crumbs);
                String label = crumb.label;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                long textColor;
                if (isLast) {
                    textColor = palette.text;
                } else {
                    textColor = palette.text2;
                }
                FontWeight fontWeight = isLast ? FontWeight.Companion.getNormal() : FontWeight.Companion.getMedium();
                composer.startReplaceGroup(-1766759604);
                Modifier plainModifier;
                // When isLast is true the crumb keeps the plain modifier. When false it is
                // clipped, made clickable and padded by 2 on each axis.
                if (isLast) {
                    plainModifier = baseModifier;
                } else {
                    RoundedCornerShape shape = ComposeJava.RoundedCornerShape(gap);
                    plainModifier = baseModifier;
                    Modifier clippedModifier = ClipKt.clip(plainModifier, shape);
                    composer.startReplaceGroup(-1169666154);
                    // The click action is rebuilt when the onNavigate slot reads 32 or
                    // composer.changedInstance(crumb) returns true. Otherwise the instance from an earlier pass
                    // is reused.
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.changedInstance(crumb);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ContextAction(onNavigate, 3, crumb);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier clickableModifier = ComposeJava.clickable(clippedModifier, true, null, null, onClick);
                    float padding = 2;
                    baseModifier = ComposeJava.paddingHV(clickableModifier, padding, padding);
                }
                composer.endReplaceGroup();
                ComposeJava.Text(label, baseModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131024);
                index = nextIndex;
                // Restores the plain modifier once the label is drawn, so the next crumb does not
                // inherit this crumb's clip, click handler and padding.
                baseModifier = plainModifier;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda2(changed, 15, path, onNavigate));
        }
    }

    public static final void deviceGlyph(boolean online, long color, Composer composer, int changed) {
        composer.startRestartGroup(2016578811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(online) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The size is fixed at 20, yet its slot is still filled so the 0x93 test covers all
            // three slots: 146 is 2 + 16 + 128.
            dirty |= composer.changed(20) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sizeModifier = ComposeJava.size(Modifier.Companion, 20);
            composer.startReplaceGroup(1426250748);
            // The drawer is rebuilt when online reads 4 or color reads 32. The fixed size takes no
            // part.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IconDrawLambda(online, color);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sizeModifier, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceRowContent(changed, color, online));
        }
    }

    /**
     * The parameters arrive in a different order from their slots: expanded owns the first slot,
     * count the second and onToggle the third.
     */
    public static final void devicesHeader(int count, int changed, Composer composer, Function0 onToggle, boolean expanded) {
        composer.startRestartGroup(1962438555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(count) ? 32 : 16;
        }
        // The onToggle slot is folded in inline. Reaching 146 needs the three slots at 2, 16 and
        // 128.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier clickableModifier = AvatarUiKt.tapClickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onToggle);
            composer.startReplaceGroup(1045169486);
            // No slot keys this value, so the LabelMapper is built on the first pass and reused
            // afterwards.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new LabelMapper(24);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier rowModifier = ComposeJava.paddingHV(SemanticsModifierKt.semantics(clickableModifier, false, semanticsBlock), 16, 10);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(6), verticalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String arrow = expanded ? "▾" : "▸";
            long arrowSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            ComposeJava.Text(arrow, null, palette.text3, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            FontWeight titleWeight = FontWeight.Companion.getNormal();
            ComposeJava.Text("已登录的设备", null, palette.text2, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026);
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            // Zero shows "没有". Any other count, negative included, shows the number followed by "
            // 台"; for example, 3 gives "3 台".
            String countLabel = count == 0 ? "没有" : count + " 台";
            long countSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            ComposeJava.Text(countLabel, null, palette.text3, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContentDispatcher(expanded, count, onToggle, changed, 1));
        }
    }

    public static final void deviceList(List devices, String caption, long now, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1873522173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(devices) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(caption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(now) ? 256 : 128;
        }
        // There are four slots here: 1170 is 2 + 16 + 128 + 1024 under mask 0x493, one "false"
        // value per parameter.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materializedModifier, setModifier);
            composer.startReplaceGroup(213276702);
            Modifier.Companion baseModifier = Modifier.Companion;
            // A null caption draws no header line. The same null check also decides whether the
            // empty-list message appears.
            if (caption != null) {
                long captionSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                long captionColor = palette.text2;
                ComposeJava.Text(caption, ComposeJava.paddingAll(baseModifier, 16), captionColor, captionSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.endReplaceGroup();
            // Each branch opens with its own composer.X call and closes with composer.endReplaceGroup().
            // Keep that pairing intact when editing either branch.
            if (devices.isEmpty()) {
                composer.startReplaceGroup(-1978228426);
                // The built-in message appears only when the list is empty and no caption was
                // given. An empty list with a caption shows just the caption.
                if (caption == null) {
                    long emptySize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    long emptyColor = palette.text2;
                    ComposeJava.Text("这个账号现在没有设备登录着。在另一台电脑或手机上打开 DOU 就会出现在这里。",
                            ComposeJava.paddingHV(SizeKt.fillMaxWidth(baseModifier, 1.0F),
                            16, 20), emptyColor, emptySize, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, null,
                            composer, 3120, 0, 130544);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1977744547);
                Modifier listModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int listKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, listPolicy, setPolicy);
                ComposeJava.set(composer, listLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    CommonUtils.updateAndApply(listKeyHash, composer, listKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, listMaterialized, setModifier);
                composer.startReplaceGroup(380439908);
                for (WorkspaceDevice device : (List<WorkspaceDevice>) devices) {
                    Modifier fullWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    float gap = 12;
                    // gap is both the row's vertical padding and the spacing between the icon box,
                    // the text column and the dot.
                    Modifier rowModifier = ComposeJava.paddingHV(fullWidth, 16, gap);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(gap), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 rowSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeJava.set(composer, rowPolicy, rowSetPolicy);
                    Function2 rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeJava.set(composer, rowLocals, rowSetLocals);
                    Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeJava.set(composer, rowMaterialized, rowSetModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier iconClip = ClipKt.clip(ComposeJava.size(baseModifier, 40), ComposeJava.RoundedCornerShape(gap));
                    long iconBackground = palette.surface3;
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier iconModifier = ComposeJava.background(iconClip, iconBackground, rectangleShape);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, boxPolicy, rowSetPolicy);
                    ComposeJava.set(composer, boxLocals, rowSetLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        CommonUtils.updateAndApply(boxKeyHash, composer, boxKeyHash, rowSetKeyHash);
                    }
                    ComposeJava.set(composer, boxMaterialized, rowSetModifier);
                    // 384 sets both low bits of the third slot (0x180). deviceGlyph therefore
                    // keeps it as is and does not test its fixed size of 20 again.
                    deviceGlyph(device.isMobile(), palette.text, composer, 384);
                    composer.endNode();
                    Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                    int textKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, textColumnPolicy, rowSetPolicy);
                    ComposeJava.set(composer, textLocals, rowSetLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                        CommonUtils.updateAndApply(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                    }
                    ComposeJava.set(composer, textMaterialized, rowSetModifier);
                    androidx.compose.ui.layout.MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int titleKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, titlePolicy, rowSetPolicy);
                    ComposeJava.set(composer, titleLocals, rowSetLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                        CommonUtils.updateAndApply(titleKeyHash, composer, titleKeyHash, rowSetKeyHash);
                    }
                    ComposeJava.set(composer, titleMaterialized, rowSetModifier);
                    String deviceName = device.displayName();
                    long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    FontWeight nameWeight = FontWeight.Companion.getNormal();
                    ComposeJava.Text(deviceName, rowScope.weight(Modifier.Companion, 1.0f, false), palette.text, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, 199680, 3120, 120784);
                    composer.startReplaceGroup(77723758);
                    if (device.isCurrent) {
                        long currentSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                        ComposeJava.Text("  这台", null, palette.text3, currentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The system zone is read again for every device on each pass, so last-seen
                    // labels follow a zone change without extra state.
                    ZoneId zone = ZoneId.systemDefault();
                    Intrinsics.checkNotNullParameter(zone, "zone");
                    boolean connected = device.online;
                    String status;
                    // A disconnected device shows only its last-seen label relative to now. A
                    // connected one shows its kind plus one state: online wins over controllable,
                    // and anything else reads 未授权.
                    if (!connected) {
                        status = device.statusLabel(now, zone);
                    } else {
                        String kind;
                        String state;
                        if (device.isMobile()) {
                            kind = device.platformLabel();
                            state = " · 在线";
                        } else if (device.granted) {
                            kind = device.platformLabel();
                            state = " · 可控制";
                        } else {
                            kind = device.platformLabel();
                            state = " · 未授权";
                        }
                        status = CommonUtils.concat(kind, state);
                    }
                    long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    ComposeJava.Text(status, null, palette.text3, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    composer.endNode();
                    Modifier dotClip = ClipKt.clip(ComposeJava.size(baseModifier, 8), RoundedCornerShapeKt.getCircleShape());
                    long dotColor;
                    // The dot is muted only when the device is inactive and not both online and
                    // connected. An active device always gets the accent color.
                    if (!device.isRemoteControllable() && (!device.isMobile() || !connected)) {
                        dotColor = palette.text3;
                    } else {
                        dotColor = palette.accent;
                    }
                    BoxKt.Box(ComposeJava.background(dotClip, dotColor, rectangleShape), composer, 0);
                    composer.endNode();
                }
                // This closes the list column opened above the loop; every row closes its own
                // nested layouts before the next row starts.
                CommonUtils.endGroups(composer, false, true, false);
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DataContent(devices, caption, now, modifier, changed, 1));
        }
    }

    public static final void dot(int size, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1043961798);
        int sizeDefaulted = defaults & 1;
        // When bit 0 of defaults is set, the size slot is forced to 6 and composer.d is not
        // consulted. The test reads only bits 0–1, so slot values 2 and 6 pass and 4 does not.
        if (((sizeDefaulted != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(size) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default of 8 is applied after the test, so it never enters the slot comparison.
            // The size handed on below is already 8 when defaulted.
            if (sizeDefaulted != 0) {
                size = 8;
            }
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            BoxKt.Box(ComposeJava.background(ClipKt.clip(ComposeJava.size(Modifier.Companion, size),
                    RoundedCornerShapeKt.getCircleShape()), palette.lineSoft, RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoutineSectionContent(size, changed, defaults));
        }
    }

    public static final void showEmptyOrHiddenState(int changed, Composer composer, boolean hasHiddenFiles) {
        composer.startRestartGroup(815559033);
        // The only input is hasHiddenFiles. Its state sits in bits 1-2 of changed. The body is
        // skipped only when bit 0 is clear and bit 1 reports it unchanged, so (x & 3) == 2.
        if ((((changed & 6) == 0 ? (composer.changed(hasHiddenFiles) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposeJava.paddingHV(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 48);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below push only values that differ.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, or when the value remembered in this
            // slot no longer matches. This avoids a node write on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The badge is drawn at 56 with the last flag false. The loading branch of
            // showFilePreview uses the same badge with the flag true.
            LogoBadge.show("DOU", 56, null, null, false, composer, 54, 28);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 10), composer, 0);
            // Chooses between the "only hidden files" and "empty" wording. The layout is the same
            // for both.
            String message = hasHiddenFiles ? "这一层只有隐藏文件。" : "这一层是空的。";
            long fontSize = TextUnitKt.getSp(15);
            ComposeJava.Text(message, null, palette.text3, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            composer.endNode();
        }
        // The restart scope captures the original changed value, not the locally computed state. A
        // restart therefore re-checks every parameter itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyOrHiddenContent(changed, hasHiddenFiles));
        }
    }

    /**
     * Each parameter owns a 3-bit slot in changed: message in bits 1-3 and onRetry in bits 4-6.
     * Bit 0 is kept apart and must be clear for skipping.
     */
    public static final void showErrorWithRetry(String message, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-926717625);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onRetry is compared by instance. A new lambda each pass counts as changed and forces the
        // row to recompose.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        // 0x13 tests bit 0, bit 1 and bit 4. Skipping needs 18 (2 + 16): both parameters unchanged
        // and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same 12 is used for the row's outer and inner horizontal padding and for the
            // retry chip's corner radius.
            float horizontalPadding = 12;
            Modifier rowModifier = ComposeJava.paddingHV(ComposeJava.background(ClipKt.clip(
                    SizeKt.fillMaxWidth(ComposeJava.paddingHV(modifierCompanion,
                    horizontalPadding, 6), 1.0F), ComposeJava.RoundedCornerShape(horizontalPadding)),
                    palette.errWeak, RectangleShapeKt.getRectangleShape()), horizontalPadding, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float spacing = 8;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing),
                    centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            LogoBadge.show("DOU", 20, null, null, false, composer, 54, 28);
            Modifier messageModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            long messageSize = TextUnitKt.getSp(13);
            // dirty & 0xe hands message's slot straight to the text call, because message is also
            // that call's first argument.
            ComposeJava.Text(message, messageModifier, palette.err, messageSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            long retrySize = TextUnitKt.getSp(13);
            FontWeight medium = FontWeight.Companion.getMedium();
            // Only this chip is clickable and calls onRetry. The message text itself does nothing
            // on tap.
            ComposeJava.Text("重试",
                    ComposeJava.paddingHV(ComposeJava.clickable(ClipKt.clip(modifierCompanion,
                    ComposeJava.RoundedCornerShape(horizontalPadding)), true, null, null, onRetry), spacing, 4),
                    palette.err, retrySize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131024);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelActionContent(message, onRetry, changed, 4));
        }
    }

    /**
     * Shows a file as one of: a loading badge, an error line, a binary or too-large notice, an
     * image, or selectable text with an info line. Slots: entry bits 1-3, file bits 4-6, longColor
     * bits 7-9.
     */
    public static final void showFilePreview(WorkspaceEntry entry, WorkspaceFile file, long longColor, Composer composer,
            int changed) {
        composer.startRestartGroup(-187841604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        // 0x93 tests bits 0, 1, 4 and 7. Skipping needs 146 (2 + 16 + 128): all three parameters
        // unchanged.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(longColor) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A null file is handled the same as a file still loading: both show the centered
            // loading badge at the bottom branch.
            if (file != null && !file.loading) {
                String error = file.error;
                // A blank error string is ignored and the content branches run as if there were no
                // error.
                if (error != null && !kotlin.text.StringsKt.isBlank(error)) {
                    composer.startReplaceableGroup(-1730225513);
                    Label(error, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    AttachmentKind binary = AttachmentKind.BINARY;
                    long byteCount = file.byteCount;
                    AttachmentKind kind = file.kind;
                    // The binary and too-large branches never read the content. They only format
                    // byteCount.
                    if (kind == binary) {
                        composer.startReplaceableGroup(-1730222986);
                        String sizeLabel = PayloadMapper.formatBytes(byteCount);
                        Label("这是一个二进制文件(" + sizeLabel + "),没法在这里预览。", composer, 0);
                        composer.endReplaceGroup();
                    } else if (kind == AttachmentKind.TOO_LARGE) {
                        composer.startReplaceableGroup(-1730219400);
                        String sizeLabel = PayloadMapper.formatBytes(byteCount);
                        Label("这个文件太大了(" + sizeLabel + "),没有读上来。", composer, 0);
                        composer.endReplaceGroup();
                    } else if (kind == AttachmentKind.IMAGE) {
                        composer.startReplaceableGroup(-1730215909);
                        WorkspaceImage(file.imageBase64, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1730213620);
                        // The whole text branch scrolls vertically. Its scroll state is
                        // remembered, so the position survives recomposition.
                        Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                                composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1287407254, true, ChatListContent.mainContent(new MainContent(file, 3, palette)), composer, 0),
                                composer, 54, 0);
                        // The truncation hint is in its own group so that toggling truncated does
                        // not shift the slots of the info line below.
                        composer.startReplaceableGroup(-545617332);
                        if (file.truncated) {
                            long hintSize = TextUnitKt.getSp(12);
                            ComposeJava.Text("文件太大,只显示了开头一段。", null, palette.err, hintSize, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        String labelString;
                        // A missing entry, or a null infoLine result, falls back to "". The info
                        // line is then left out entirely.
                        if (entry != null) {
                            labelString = WorkspaceEntry.formatModifiedAt(entry, longColor);
                        } else {
                            labelString = null;
                        }
                        if (labelString == null) {
                            labelString = "";
                        }
                        composer.startReplaceableGroup(-545611153);
                        if (labelString.length() > 0) {
                            long infoSize = TextUnitKt.getSp(12);
                            long secondaryColor = palette.text2;
                            ComposeJava.Text(labelString, ComposeJava.padding(modifierCompanion, 0.0F, 4,
                                    0.0F, 0.0F), secondaryColor, infoSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3120, 0, 131056);
                        }
                        // Three groups are still open here: the info-line group, the column node
                        // and the text-branch group. Anything added above must keep that count
                        // balanced.
                        CommonUtils.endGroups(composer, false, true, false);
                    }
                }
            } else {
                composer.startReplaceableGroup(-1730232339);
                Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceableGroup(-545644614);
                Object rememberedValue = composer.rememberedValue();
                // The semantics block takes no inputs, so it is built once and kept for the life
                // of this slot.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LabelMapper(27);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 semanticsBlock = (Function1) rememberedValue;
                composer.endReplaceGroup();
                LogoBadge.show("DOU", 56, SemanticsModifierKt.semantics(modifierCompanion, false, semanticsBlock), null, true,
                        composer, 24630, 8);
                // Closes the box node first, then the loading-branch group, in the reverse order
                // of opening.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DualModeContent(entry, file, longColor, changed));
        }
    }

    /**
     * kind must be non-null, because kind.equals throws NullPointerException on null. Slots: kind
     * bits 1-3, longColor bits 4-6, size bits 7-9.
     */
    public static final void showFileTypeIcon(int size, int changed, long longColor, Composer composer, String kind) {
        composer.startRestartGroup(1423818430);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(longColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Skipping needs kind, longColor and size all unchanged (2 + 16 + 128 = 146) and bit 0
        // clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind.equals("Folder")) {
            composer.startReplaceableGroup(-220033424);
            // Shifting right by 3 moves longColor's slot from bits 4-6 to bits 1-3, and size's
            // slot from bits 7-9 to bits 4-6. The mask 0x7e keeps exactly those six bits for
            // Indicator's first two parameters.
            Indicator(longColor, size, composer, dirty >> 3 & 0x7e);
            composer.endReplaceGroup();
        } else {
            boolean isImage = kind.equals("Image");
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (isImage) {
                composer.startReplaceableGroup(-220031313);
                Modifier sizeModifier = ComposeJava.size(modifierCompanion, size);
                composer.startReplaceableGroup(-220030011);
                // The image drawer is built from longColor alone. Only a changed color (slot value
                // 32) forces a rebuild.
                boolean invalid = (dirty & 0x70) == 32;
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new IconDrawer(longColor, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 drawBlock = (Function1) rememberedValue;
                composer.endReplaceGroup();
                CanvasKt.Canvas(sizeModifier, drawBlock, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-220005474);
                Modifier sizeModifier = ComposeJava.size(modifierCompanion, size);
                composer.startReplaceableGroup(-220004172);
                // This painter also takes kind, so a changed kind (slot value 4) forces a rebuild
                // too. Without it the old kind's icon would stay cached.
                boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new IconPainter(3, longColor, kind);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 drawBlock = (Function1) rememberedValue;
                composer.endReplaceGroup();
                CanvasKt.Canvas(sizeModifier, drawBlock, composer, 0);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileTypeIconContent(kind, longColor, size, changed));
        }
    }

    /**
     * Shows a bottom sheet over a dimmed scrim with a handle, a header row (icon, title, close)
     * and the file preview. onClose owns bits 10-12 of changed.
     */
    public static final void showFileDialog(WorkspaceEntry entry, WorkspaceFile file, long longColor, Function0 onClose,
            Composer composer, int changed) {
        composer.startRestartGroup(1644188062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(longColor) ? 256 : 128;
        }
        int dirtyWithClose = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClose) ? 2048 : 1024) : dirty;
        // 0x493 adds bit 10 to the preview mask. Skipping needs 1170 (2 + 16 + 128 + 1024): all
        // four parameters unchanged.
        if ((dirtyWithClose & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // Title: last path segment of the file, falling back to the entry name
            String title;
            resolved: {
                if (file != null) {
                    title = file.path;
                    String name = PayloadMapper.normalizePath(title);
                    // An empty normalized path is mapped to "工作区". The check below then rejects
                    // that name, so a root path falls back to entry.name.
                    if (name.length() == 0) {
                        name = "工作区";
                    } else {
                        // For example, "src/app/Main.kt" gives "Main.kt". If the part after the
                        // last slash is empty, the raw path stays as the title.
                        int slash = kotlin.text.StringsKt.lastIndexOf(name, '/', kotlin.text.StringsKt.getLastIndex(name), false);
                        if (slash >= 0) {
                            name = name.substring(slash + 1);
                        }
                    }
                    if (name.length() != 0) {
                        title = name;
                    }
                    if (title != null) {
                        if (title.length() <= 0 || title.equals("工作区")) {
                            title = null;
                        }
                        if (title != null) {
                            break resolved;
                        }
                    }
                }
                // With no usable file name and no entry, the title is "", never null.
                if (entry != null) {
                    title = entry.name;
                } else {
                    title = "";
                }
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rootLocals, setCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                CommonUtils.updateAndApply(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rootModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long scrimColor = ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.38F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Tapping anywhere on the scrim calls onClose. The scrim is black at 0.38 alpha.
            Modifier scrimModifier = ComposeJava.clickable(ComposeJava.background(fillElement,
                    scrimColor, rectangle), true, null, null, onClose);
            composer.startReplaceableGroup(-1343785969);
            Object scrimRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scrim and sheet semantics blocks take no inputs. Each is built once per slot and
            // never re-keyed.
            if (scrimRemembered == empty) {
                scrimRemembered = new LabelMapper(25);
                composer.updateRememberedValue(scrimRemembered);
            }
            Function1 scrimSemantics = (Function1) scrimRemembered;
            composer.endReplaceGroup();
            // The scrim is added before the sheet so the sheet is drawn above it and receives its
            // own taps first.
            BoxKt.Box(SemanticsModifierKt.semantics(scrimModifier, false, scrimSemantics), composer, 0);
            Modifier sheetBase = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(
                    boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0F), 0.86F);
            float sheetCorner = 18;
            // 18 is both the top corner radius and the vertical padding. Only the top corners are
            // rounded, since the sheet is aligned to the bottom.
            Modifier sheetModifier = ComposeJava.paddingHV(WindowInsetsPadding_androidKt.navigationBarsPadding(
                    ComposeJava.background(ClipKt.clip(sheetBase, ComposeJava.RoundedCornerShape(sheetCorner, sheetCorner, 0.0f, 0.0f)), palette.surface, rectangle)), 20, sheetCorner);
            composer.startReplaceableGroup(-1343771379);
            Object sheetRemembered = composer.rememberedValue();
            if (sheetRemembered == empty) {
                sheetRemembered = new LabelMapper(26);
                composer.updateRememberedValue(sheetRemembered);
            }
            Function1 sheetSemantics = (Function1) sheetRemembered;
            composer.endReplaceGroup();
            Modifier sheetWithSemantics = SemanticsModifierKt.semantics(sheetModifier, false, sheetSemantics);
            MeasurePolicy sheetPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int sheetKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sheetLocals = composer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(composer, sheetWithSemantics);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, sheetPolicy, setMeasurePolicy);
            ComposeJava.set(composer, sheetLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sheetKeyHash)) {
                CommonUtils.updateAndApply(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, sheetMaterialized, setModifier);
            Modifier handleModifier = ComposeJava.width(
                    ColumnScopeInstance.INSTANCE.align(modifierCompanion, Alignment.Companion.getCenterHorizontally()), 36);
            float handleHeight = 4;
            BoxKt.Box(ComposeJava.background(ClipKt.clip(ComposeJava.height(
                    handleModifier, handleHeight), ComposeJava.RoundedCornerShape(2)), palette.line, rectangle),
                    composer, 0);
            float gap = 12;
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, gap), composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(gap), centerVertically,
                    composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CommonUtils.updateAndApply(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, headerMaterialized, setModifier);
            composer.startReplaceableGroup(-1372389305);
            // With no entry the header has no icon, and the title takes the whole leading space.
            if (entry != null) {
                String typeName = entry.categoryLabel();
                // 384 fills size's slot (bits 7-8). showFileTypeIcon therefore skips comparing
                // size and treats it as unchanged, while kind and color are still compared.
                showFileTypeIcon(28, 384, entryColor(entry, composer), composer, typeName);
            }
            composer.endReplaceGroup();
            Modifier titleModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            long titleSize = TextUnitKt.getSp(17);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            ComposeJava.Text(title, titleModifier, palette.text, titleSize, null, semiBold, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            long closeSize = TextUnitKt.getSp(14);
            // The close text reuses handleHeight (4) as its padding and calls the same onClose as
            // the scrim.
            ComposeJava.Text("关闭",
                    ComposeJava.paddingAll(ComposeJava.clickable(modifierCompanion, true, null, null, onClose), handleHeight), palette.accent, closeSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 10), composer, 0);
            Modifier bodyModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true),
                    1.0F);
            MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, bodyPolicy, setMeasurePolicy);
            ComposeJava.set(composer, bodyLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                CommonUtils.updateAndApply(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, bodyMaterialized, setModifier);
            // 0x3fe keeps bits 1-9: the slots of entry, file and longColor. They line up with
            // showFilePreview's first three parameters. Bit 0 and onClose's bits are dropped.
            showFilePreview(entry, file, longColor, composer, dirtyWithClose & 0x3fe);
            // Closes the body box, the sheet column and the root box, all opened above in this
            // method.
            CommonUtils.endGroups(composer, true, true, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DataContent(entry, file, longColor, onClose, changed, 0));
        }
    }

    /**
     * Composable pieces for lists of FileItem: a four-column grid, a one-per-line list, a coloured
     * indicator, two text styles and a labelled selectable tile.
     */
    // Items laid out four per row; a short last row is padded with empty cells.
    public static final void ItemGroups(List groups, Function1 onClick, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1439243307);
        // Each parameter owns a 3-bit slot in `changed`, starting at bit 1. Here groups uses mask
        // 6 and onClick mask 48. A zero slot means the caller gave no answer, so the value is
        // checked here and 4 (changed) or 2 (unchanged) is set in its slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = dirty;
        if ((changed & 48) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 19 keeps bit 0 plus the low bit of both slots. 18 means both slots read unchanged and
        // bit 0 is clear. The body is skipped only then, and only if composer.getSkipping() also holds.
        if ((dirty2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            float verticalPadding = 8;
            Modifier padded = ComposeJava.paddingHV(fillWidth, 10, verticalPadding);
            float rowGap = 6;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(rowGap), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            ComposeJava.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(2109238621);
            for (List row : (ArrayList<List>) CollectionsKt.chunked(groups, 4)) {
                Modifier rowWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                float cellPadding = 4;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(cellPadding), Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposeJava.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(768240250);
                for (WorkspaceEntry item : (List<WorkspaceEntry>) row) {
                    // Cells share this base modifier with the filler cells below, which is what
                    // keeps real and empty cells the same width.
                    Modifier clipped = ClipKt.clip(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), ComposeJava.RoundedCornerShape(12));
                    composer.startReplaceGroup(1420439390);
                    // The non-short-circuit `|` makes composer.changedInstance(item) run on every pass, whatever
                    // the onClick bit says. 112 masks onClick's slot, and 32 there means changed.
                    boolean clickChanged = (dirty2 & 112) == 32 | composer.changedInstance(item);
                    Object clickRemembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The click action is rebuilt when onClick or the item changed, or when the
                    // stored value is still the one held in `empty`. Otherwise the stored instance
                    // is reused.
                    if (clickChanged || clickRemembered == empty) {
                        clickRemembered = new ApplyValueAction(onClick, item, 1);
                        composer.updateRememberedValue(clickRemembered);
                    }
                    Function0 clickAction = (Function0) clickRemembered;
                    composer.endReplaceGroup();
                    Modifier clickable = AvatarUiKt.tapClickable(clipped, clickAction);
                    composer.startReplaceGroup(1420441232);
                    // Semantics are built from the item alone, so only an item change rebuilds
                    // them; an onClick change does not.
                    boolean semanticsChanged = composer.changedInstance(item);
                    Object semanticsRemembered = composer.rememberedValue();
                    if (semanticsChanged || semanticsRemembered == empty) {
                        semanticsRemembered = new EntrySemantics(item, 1);
                        composer.updateRememberedValue(semanticsRemembered);
                    }
                    Function1 semantics = (Function1) semanticsRemembered;
                    composer.endReplaceGroup();
                    // cellPadding and verticalPadding also set the row gap and the grid's vertical
                    // padding, so changing either constant moves both.
                    Modifier cellPadded = ComposeJava.paddingHV(SemanticsModifierKt.semantics(clickable, false, semantics), cellPadding, verticalPadding);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int cellKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, cellPadded);
                    ComposeUiNode.Companion.getClass();
                    Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, cellPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, cellLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 cellSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        CommonUtils.updateAndApply(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    ComposeJava.set(composer, cellModifier, ComposeUiNode.Companion.getSetModifier());
                    String label = item.categoryLabel();
                    AvatarUiKt.TinyLabeledIcon(36, 384, entryColor(item, composer), composer, label);
                    // rowGap doubles as the vertical space between icon and name inside a cell.
                    SpacerKt.Spacer(ComposeJava.height(modifier, rowGap), composer, 0);
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                    long textColor = ((EdaPalette) composer.consume(ThemeDefaults.LocalColors)).text;
                    long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    TextAlign textAlign = ComposeJava.textAlign(3);
                    ComposeJava.Text(item.name, null, textColor, fontSize, null, null, null, 0L, null, textAlign, lineHeight, 2, false, 2, 0, null, null, composer,
                            3072, 3126, 119282);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(768274946);
                // Pads a short row so every row has four equal cells, e.g. 10 items give rows of
                // 4, 4 and 2, and the last row gets 2 fillers. A row with more than 4 items gives
                // a negative count and no padding.
                int missing = 4 - row.size();
                for (int index = 0; index < missing; index++) {
                    // Fillers start from the same base modifier as each cell, so they take the
                    // same share of the row width.
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeFunction2(groups, onClick, changed, 1));
        }
    }

    /**
     * One full-width clickable line per entry: icon, name in one line, and a subtitle made from
     * the entry's kind and a time label computed with `now`.
     */
    public static final void ItemList(List entries, long now, Function1 onClick, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-58620803);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // now takes slot mask 48 and onClick mask 384. The skip test below, 147 against 146, needs
        // all three slots unchanged and bit 0 clear.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier listPadded = ComposeJava.padding(SizeKt.fillMaxWidth(modifier, 1.0f),
                    0.0f, 0.0f, 0.0f, 8);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignStart, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, listPadded);
            ComposeUiNode.Companion.getClass();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            ComposeJava.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-335340156);
            for (WorkspaceEntry item : (List<WorkspaceEntry>) entries) {
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                composer.startReplaceGroup(291692408);
                // 896 masks onClick's slot, and 256 there means changed. `|` keeps the item check
                // running on every pass.
                boolean clickChanged = (dirty & 896) == 256 | composer.changedInstance(item);
                Object clickRemembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (clickChanged || clickRemembered == empty) {
                    clickRemembered = new ApplyValueAction(onClick, item, 0);
                    composer.updateRememberedValue(clickRemembered);
                }
                Function0 clickAction = (Function0) clickRemembered;
                composer.endReplaceGroup();
                Modifier clickable = AvatarUiKt.tapClickable(fillWidth, clickAction);
                composer.startReplaceGroup(291693994);
                boolean semanticsChanged = composer.changedInstance(item);
                Object semanticsRemembered = composer.rememberedValue();
                if (semanticsChanged || semanticsRemembered == empty) {
                    semanticsRemembered = new EntrySemantics(item, 0);
                    composer.updateRememberedValue(semanticsRemembered);
                }
                Function1 semantics = (Function1) semanticsRemembered;
                composer.endReplaceGroup();
                Modifier rowPadded = ComposeJava.paddingHV(SemanticsModifierKt.semantics(clickable, false, semantics), 16, 11);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(12), centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeJava.set(composer, rowPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeJava.set(composer, rowLocals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeJava.set(composer, rowModifier, setModifier);
                String label = item.categoryLabel();
                AvatarUiKt.TinyLabeledIcon(28, 384, entryColor(item, composer), composer, label);
                Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                androidx.compose.ui.layout.MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int textKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, textPolicy, setPolicy);
                ComposeJava.set(composer, textLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    CommonUtils.updateAndApply(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, textModifier, setModifier);
                long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                long titleColor = palette.text;
                ComposeJava.Text(item.name, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072,
                        3120, 120818);
                // The detail text depends on the kind's ordinal: 0 shows the formatted size, 1 an
                // item count and 2 a fixed label. Any other ordinal throws, so a new kind needs
                // its own branch here.
                int ordinal = item.kind.ordinal();
                String detail;
                if (ordinal == 0) {
                    detail = PayloadMapper.formatBytes(item.byteCount);
                } else if (ordinal == 1) {
                    int count = item.childCount;
                    // A count of zero or less shows a dash instead of "0 项".
                    detail = count > 0 ? count + " 项" : "—";
                } else if (ordinal == 2) {
                    detail = "链接";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                Iterable parts = CollectionsKt.listOf(new String[]{detail, WorkspaceEntry.formatModifiedAt(item, now)});
                ArrayList nonEmpty = new ArrayList<>();
                // Only non-empty parts reach the subtitle, so an empty detail or time label adds
                // no separator. E.g. a size of "1.2 MB" with an empty time label yields just "1.2
                // MB".
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                String subtitle = kotlin.collections.CollectionsKt.joinToString(nonEmpty, "  ·  ", "", "", -1, "...", null);
                composer.startReplaceGroup(-481532441);
                // When both parts are empty, no subtitle text is emitted and the line shows the
                // name only.
                if (subtitle.length() > 0) {
                    long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    ComposeJava.Text(subtitle, null, palette.text2, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120818);
                }
                CommonUtils.endGroups(composer, false, true, true);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DualModeContent(entries, now, onClick, changed));
        }
    }

    /**
     * Draws an indicator of the given color; size is applied through the modifier.
     */
    public static final void Indicator(long color, int size, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(639288255);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = ComposeJava.size(Modifier.Companion, size);
            composer.startReplaceGroup(1150465316);
            // Only color goes into the remembered draw action. A size change alone reuses it,
            // because size reaches layout through the modifier.
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new IconDrawer(color, 10);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sized, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 4));
        }
    }

    public static final void Caption(String text, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1019383232);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long textColor = palette.text2;
            // (dirty & 14) forwards text's slot, so the text call gets the same changed or
            // unchanged answer for the string.
            ComposeJava.Text(text, ComposeJava.paddingHV(Modifier.Companion, 16, 2), textColor, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3120, 0, 131056);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchUiAction(changed, 7, text));
        }
    }

    public static final void Label(String text, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(435236794);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier padded = ComposeJava.paddingAll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 8);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            // text's slot is passed through here as well, merged with the fixed flags.
            ComposeJava.Text(text, null, palette.text3, fontSize, null, null, null, 0L, null, ComposeJava.textAlign(3), 0L, 0, false, 0, 0, null, null, composer,
                    (dirty & 14) | 3072, 0, 130546);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchUiAction(changed, 10, text));
        }
    }

    /**
     * A column holding a tile that is 68 wide, filled with `background`, with `content` inside,
     * and `label` beneath it. enabled and onClick go to the tile's modifier.
     */
    public static final void SelectableRow(String label, long background, boolean enabled, Function0 onClick, ComposableLambdaImpl content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-503902102);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(background) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of all five slots (2, 16, 128, 1024, 8192). 9362 means
        // every parameter is unchanged and bit 0 is clear.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnModifier, setModifier);
            Modifier tile = ComposeJava.clickable(ComposeJava.background(ClipKt.clip(ComposeJava.size(modifier,
                    68), RoundedCornerShapeKt.getCircleShape()), background, RectangleShapeKt.getRectangleShape()), enabled, null, null, onClick);
            composer.startReplaceGroup(1226641284);
            // label's slot is kept apart because both the semantics rebuild and the label text
            // below use it.
            int labelDirty = dirty & 14;
            // Semantics depend only on label, so only a label change (slot value 4) rebuilds them.
            boolean labelChanged = labelDirty == 4;
            Object remembered = composer.rememberedValue();
            if (labelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsLabel(label, 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier tileWithSemantics = SemanticsModifierKt.semantics(tile, false, semantics);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, tileWithSemantics);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setPolicy);
            ComposeJava.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CommonUtils.updateAndApply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, boxModifier, setModifier);
            // Moves content's slot (bits 13 to 15) down to bits 1 to 3, e.g. 16384 >> 12 = 4, so
            // content sees whether it changed.
            content.invoke(composer, dirty >> 12 & 14);
            composer.endNode();
            // An 8-unit gap separates the tile from its label.
            SpacerKt.Spacer(ComposeJava.height(modifier, 8), composer, 0);
            ComposeJava.Text(label, null, ColorKt.Color(4290033856L), androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, labelDirty | 3456, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRunner(label, background, enabled, onClick, content, changed));
        }
    }

    /**
     * Shows the save-location card and then a notice text. The location is reloaded from the
     * context each time the remembered refresh counter changes.
     */
    public static final void SaveLocationNotice(int changed, Composer composer) {
        composer.startRestartGroup(-2087096751);
        // With changed == 0 there is nothing to compare, so the whole body is skipped whenever the
        // composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            composer.startReplaceGroup(212559164);
            Object counter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (counter == empty) {
                // The counter starts at 0 and survives recomposition. Both the result callback and
                // the card lambda receive this same object.
                counter = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(counter);
            }
            MutableState refreshCount = (MutableState) counter;
            composer.endReplaceGroup();
            // Reading the value here subscribes this function, so a change to the counter
            // recomposes it.
            int intValue = ((Number) refreshCount.getValue()).intValue();
            // The save location is reloaded whenever the refresh counter changes.
            composer.startReplaceGroup(212560749);
            boolean countChanged = composer.changed(intValue);
            Object location = composer.rememberedValue();
            if (countChanged || location == empty) {
                location = LayoutPadding.resolveSaveLocation(context);
                composer.updateRememberedValue(location);
            }
            SaveLocation saveLocation = (SaveLocation) location;
            composer.endReplaceGroup();
            ActivityResultContracts.OpenDocumentTree contract = new ActivityResultContracts.OpenDocumentTree();
            composer.startReplaceGroup(212568531);
            // The callback is rebuilt only when the context instance changes. refreshCount needs
            // no key because it is the same remembered object on every pass.
            boolean contextChanged = composer.changedInstance(context);
            Object onResult = composer.rememberedValue();
            if (contextChanged || onResult == empty) {
                onResult = new DispatchLambda(context, 14, refreshCount);
                composer.updateRememberedValue(onResult);
            }
            Function1 resultCallback = (Function1) onResult;
            composer.endReplaceGroup();
            androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, resultCallback, composer, 0);
            SettingsCard(ComposableLambdaKt.rememberComposableLambda(-1381211839, true, new app.chat.SettingsContentLambda(saveLocation, palette, launcher, context, refreshCount, 4), composer, 0),
                    composer, 6);
            // The second paragraph is appended only when the location is a MissingFolderLocation.
            // Otherwise an empty string is concatenated and the text is unchanged.
            String notice = "\u4e0d\u9009\u65f6\uff1a\u56fe\u7247\u4fdd\u5b58\u5230\u76f8\u518c\uff0c\u6587\u4ef6\u548c\u89c6\u9891\u7684\u300c\u53e6\u5b58\u4e3a\u300d\u7531\u7cfb\u7edf\u51b3\u5b9a\u4f4d\u7f6e\u3002\u9009\u62e9\u540e\uff0c\u56fe\u7247\u76f4\u63a5\u5b58\u5165\u6240\u9009\u6587\u4ef6\u5939\uff0c\u6587\u4ef6\u548c\u89c6\u9891\u7684\u300c\u53e6\u5b58\u4e3a\u300d\u4ece\u8be5\u6587\u4ef6\u5939\u5f00\u59cb\u3002\u4f4d\u7f6e\u53ea\u4fdd\u5b58\u5728\u8fd9\u53f0\u8bbe\u5907\u4e0a\u3002"
                    .concat(saveLocation instanceof MissingLocation
                    ? "\n\n\u6240\u9009\u6587\u4ef6\u5939\u5df2\u627e\u4e0d\u5230\uff08\u53ef\u80fd\u88ab\u5220\u9664\u6216\u6388\u6743\u5931\u6548\uff09\uff0c\u6682\u65f6\u6309\u9ed8\u8ba4\u4fdd\u5b58\u3002"
                    : "");
            long color = palette.text2;
            long fontSize = TextUnitKt.getSp(12);
            ComposeJava.Text(notice, ComposeJava.padding(Modifier.Companion, 4, 8, 0.0F, 0.0F),
                    color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131056);
        }
        // endRestart returns null when no restart scope is needed, so the block is only attached
        // when one exists.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableRow(changed, 7));
        }
    }

    /**
     * Draws a square of the given color. size only feeds the modifier, while the draw lambda is
     * keyed on color alone.
     */
    public static final void ColorSwatch(long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(869923969);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. Here 4 means the value
        // changed and 2 means it is the same. Bits the caller already set are kept and not
        // compared again.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both parameters are unchanged. Mask 0x13 keeps bit 0
        // and the low bit of each slot, and 18 is 0x12, both low bits set.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = ComposeJava.size(Modifier.Companion, size);
            composer.startReplaceGroup(675499541);
            Object properties = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (properties == empty) {
                // The semantics block takes no inputs, so it is created once and never replaced.
                properties = new LabelMapper(28);
                composer.updateRememberedValue(properties);
            }
            Function1 semanticsBlock = (Function1) properties;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(sized, false, semanticsBlock);
            composer.startReplaceGroup(675501596);
            // (dirty & 0xe) == 4 means color was reported changed, which forces a new draw lambda.
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object draw = composer.rememberedValue();
            if (colorChanged != 0 || draw == empty) {
                draw = new IconDrawer(color, 11);
                composer.updateRememberedValue(draw);
            }
            Function1 onDraw = (Function1) draw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(withSemantics, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 5));
        }
    }

    /**
     * A column node whose children come from content. Its colors are read from the theme palette.
     */
    public static final void SettingsCard(Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(760223414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // The background uses RectShape, so any rounding comes from the
            // ComposeJava.RoundedCornerShape(18) shape given to the inner clip.
            Modifier modifier = ComposeJava.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), ComposeJava.RoundedCornerShape(18)), palette.card, RectangleShapeKt.getRectangleShape());
            // Moves content's slot into slot 1 for the invoke below. Example: if content changed,
            // dirty & 6 is 4; 4 << 9 = 0x800, then >> 6 & 0x70 = 0x20. With | 6 the call gets
            // 0x26, where 6 marks the column scope in slot 0 as static.
            int shifted = dirty << 9 & 0x1c00;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created. Later passes reuse it, and the setters
            // below update its measure policy, locals, hash and modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The group hash is only written when inserting or when it changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CommonUtils.updateAndApply(hash, composer, hash, setHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // content runs inside the node group, so what it emits becomes children of this
            // column. The group is closed by end(true).
            content.invoke(ColumnScopeInstance.INSTANCE, composer, shifted >> 6 & 0x70 | 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgsDispatcher(content, changed, 3));
        }
    }

    public static final void SettingsDivider(int changed, Composer composer) {
        composer.startRestartGroup(820764427);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            BoxKt.Box(ComposeJava.background(ComposeJava.height(ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 18, 0.0F, 0.0F, 0.0F), (float) 0.5), palette.lineSoft, RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableRow(changed, 8));
        }
    }

    /**
     * Each set bit of defaults means the caller left that argument out: 2 subtitle, 4 icon, 8
     * tint, 0x10 onClick, 0x20 showChevron, 0x40 trailing.
     */
    public static final void SettingItem(String title, String subtitle, PaymentMethod icon, androidx.compose.ui.graphics.Color tint, Function0 onClick,
            boolean showChevron, Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-472974574);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // A defaulted argument gets both slot bits set (static), so on its own it never counts
            // as changed.
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int iconDefault = defaults & 4;
        PaymentMethod iconValue;
        if (iconDefault != 0) {
            dirty |= 0x180;
            iconValue = icon;
        } else if ((changed & 0x180) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 256 : 128;
        } else {
            iconValue = icon;
        }
        int tintDefault = defaults & 8;
        androidx.compose.ui.graphics.Color tintValue;
        if (tintDefault != 0) {
            dirty |= 0xc00;
            tintValue = tint;
        } else if ((changed & 0xc00) == 0) {
            tintValue = tint;
            dirty |= composer.changed(tint) ? 2048 : 1024;
        } else {
            tintValue = tint;
        }
        int clickDefault = defaults & 0x10;
        Function0 clickValue;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            clickValue = onClick;
        } else if ((changed & 0x6000) == 0) {
            clickValue = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            clickValue = onClick;
        }
        if ((0x30000 & changed) == 0) {
            int chevronBits;
            // showChevron is compared only when passed explicitly. A defaulted chevron is reported
            // as unchanged.
            if ((defaults & 0x20) == 0 && composer.changed(showChevron)) {
                chevronBits = 131072;
            } else {
                chevronBits = 65536;
            }
            dirty |= chevronBits;
        }
        int trailingDefault = defaults & 0x40;
        Function2 trailingValue;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailingValue = trailing;
        } else if ((0x180000 & changed) == 0) {
            trailingValue = trailing;
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            trailingValue = trailing;
        }
        // 0x92493 keeps bit 0 plus the low bit of all seven slots. 599186 is 0x92492, meaning
        // every argument is unchanged and nothing is forced.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with bit 0 set and valid defaults, the defaults group is skipped and
            // the values captured by the restart block are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // The chevron slot is cleared because a defaulted showChevron is computed here
                    // rather than passed in.
                    dirty &= ~0x70000;
                }
            } else {
                // Defaulted subtitle, icon, tint, onClick and trailing all become null.
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                if (tintDefault != 0) {
                    tintValue = null;
                }
                if (clickDefault != 0) {
                    clickValue = null;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    // By default the chevron shows on clickable rows without a custom tint.
                    showChevron = clickValue != null && tintValue == null;
                }
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
            }
            composer.endDefaults();
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // The row is clickable only when a click callback is present.
            Modifier rowModifier = ComposeJava.paddingHV(clickValue != null ? ListHelpers.clickable(fillWidth, clickValue) : fillWidth, 18, 17);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CommonUtils.updateAndApply(hash, composer, hash, setHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(300174163);
            // The icon and the 14 spacer after it appear only when an icon is given.
            if (iconValue != null) {
                // The icon's slot moves from bits 7-9 to bits 1-3, and 0x180 marks size as static.
                TintedIcon(iconValue, tintValue != null ? ComposeJava.colorUnbox(tintValue) : palette.text2, 20, composer, dirty >> 6 & 0xe | 0x180);
                SpacerKt.Spacer(ComposeJava.width(base, 14), composer, 0);
            }
            composer.endReplaceGroup();
            long titleSize = TextUnitKt.getSp(17);
            // A tint colors both the icon and the title. Without one, the icon uses secondaryText
            // and the title uses primaryText.
            long titleColor = tintValue != null ? ComposeJava.colorUnbox(tintValue) : palette.text;
            ComposeJava.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 0, 131056);
            composer.startReplaceGroup(300181838);
            // An empty subtitle is treated the same as a missing one.
            if (subtitleValue != null && subtitleValue.length() != 0) {
                long subtitleSize = TextUnitKt.getSp(14);
                ComposeJava.Text(subtitleValue, null, palette.text3, subtitleSize, null, null, null, 0L, null, ComposeJava.textAlign(6), 0L, 0, false, 0, 0, null, null,
                        composer, dirty >> 3 & 0xe | 0xc00, 0, 130546);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(300185585);
            if (trailingValue != null) {
                // dirty >> 18 & 0xe moves trailing's slot (bits 19-21) into slot 0 of the lambda
                // call.
                trailingValue.invoke(composer, dirty >> 18 & 0xe);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(300186219);
            // The chevron comes after any trailing content and is preceded by an 8 spacer.
            if (showChevron) {
                SpacerKt.Spacer(ComposeJava.width(base, 8), composer, 0);
                ListHelpers.chevron(palette.text3, 0, composer, 0, 2);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved values, including defaults filled in above, along
            // with the original changed and defaults.
            scope.updateScope(new ComposeSheetLambda(title, subtitleValue, iconValue, tintValue, clickValue, showChevron, trailingValue, changed, defaults));
        }
    }

    /**
     * Draws icon in color inside a square of size. The draw lambda is keyed on icon and color but
     * not on size.
     */
    public static final void TintedIcon(PaymentMethod icon, long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(-743316243);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 is 0x92, meaning all
        // three are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = ComposeJava.size(Modifier.Companion, size);
            composer.startReplaceGroup(1849952277);
            // A new draw lambda is needed when icon (slot 0 equal to 4) or color (slot 1 equal to
            // 32) was reported changed.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object draw = composer.rememberedValue();
            if (inputsChanged != 0 || draw == Composer.Companion.getEmpty()) {
                draw = new IconDrawLambda(icon, color, 2);
                composer.updateRememberedValue(draw);
            }
            Function1 onDraw = (Function1) draw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sized, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionSlot(icon, color, size, changed));
        }
    }
}
