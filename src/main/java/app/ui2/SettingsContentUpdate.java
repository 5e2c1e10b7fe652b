/*
 * Keeps every argument of one CallScreenKt.SettingsContent call so that call can be replayed as a
 * restart lambda. The constructor stores four state objects, twenty-six callbacks, three
 * changed-flag words, a defaults mask and a kind. invoke then calls SettingsContent again with the
 * Composer it is handed. The fields are final, so each replay uses exactly the values captured at
 * construction.
 */
package app.ui2;

import app.chat.AppState;
import app.chat.ChatUiState;
import app.chat.UpdateSettings;
import app.chat.UpdateState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of CallScreenKt.SettingsContent. Every kind (the settings list and each sub page
 * register their own) composes SettingsContent again with the same arguments and change words.
 */
public final class SettingsContentUpdate implements Function2 {
    /**
     * The UI and update state objects are passed back unchanged as SettingsContent's first four
     * arguments, so newer state reaches the screen only through a new instance.
     */
    public final AppState app;
    public final ChatUiState chat;
    public final UpdateState updateState;
    public final UpdateSettings updateSettings;
    /**
     * Callbacks held only to be handed back in the same positions; invoke never calls any of them
     * itself.
     */
    public final Function1 onSelectIndustry;
    public final Function0 onBack;
    public final Function0 onLogout;
    public final Function0 onToggleNotify;
    public final Function0 onToggleWifiOnly;
    public final Function1 onAppearance;
    public final Function1 onSelectThemeMode;
    public final Function0 onExportLog;
    public final Function0 onImportAppData;
    public final Function0 onResetPreferences;
    public final Function0 onClearCache;
    public final Function0 onCheckUpdate;
    public final Function0 onOpenLicenses;
    public final Function0 onOpenPrivacy;
    public final Function0 onOpenHelp;
    public final Function1 onSelectLanguage;
    public final Function0 onShowAbout;
    public final Function2 onSetPluginEnabled;
    public final Function1 onSelectAudioInput;
    public final Function0 onOpenRiskCenter;
    public final Function2 onResolveRisk;
    public final Function0 onOpenDeviceTrust;
    public final Function0 onOpenTerminalActivity;
    public final Function0 onOpenClientTrustCenter;
    public final Function3 onVerifyAuditChain;
    public final Function0 onRecoverCache;
    /**
     * The changed-flag words and the defaults mask from the first call, kept as ints and rewritten
     * only inside invoke.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $default;
    public final int kind;

    /**
     * Each parameter is assigned to its field with no checks, so null callbacks are stored as
     * given. Many callbacks share the type Function0, so a caller that swaps two of them still
     * compiles and silently wires the wrong action to a row.
     */
    public SettingsContentUpdate(AppState app, ChatUiState chat, UpdateState updateState, UpdateSettings updateSettings, Function1 onSelectIndustry, Function0 onBack, Function0 onLogout, Function0 onToggleNotify, Function0 onToggleWifiOnly, Function1 onAppearance, Function1 onSelectThemeMode, Function0 onExportLog, Function0 onImportAppData, Function0 onResetPreferences, Function0 onClearCache, Function0 onCheckUpdate, Function0 onOpenLicenses, Function0 onOpenPrivacy, Function0 onOpenHelp, Function1 onSelectLanguage, Function0 onShowAbout, Function2 onSetPluginEnabled, Function1 onSelectAudioInput, Function0 onOpenRiskCenter, Function2 onResolveRisk, Function0 onOpenDeviceTrust, Function0 onOpenTerminalActivity, Function0 onOpenClientTrustCenter, Function3 onVerifyAuditChain, Function0 onRecoverCache,
            int $changed, int $changed1, int $changed2, int $default, int kind) {
        this.app = app;
        this.chat = chat;
        this.updateState = updateState;
        this.updateSettings = updateSettings;
        this.onSelectIndustry = onSelectIndustry;
        this.onBack = onBack;
        this.onLogout = onLogout;
        this.onToggleNotify = onToggleNotify;
        this.onToggleWifiOnly = onToggleWifiOnly;
        this.onAppearance = onAppearance;
        this.onSelectThemeMode = onSelectThemeMode;
        this.onExportLog = onExportLog;
        this.onImportAppData = onImportAppData;
        this.onResetPreferences = onResetPreferences;
        this.onClearCache = onClearCache;
        this.onCheckUpdate = onCheckUpdate;
        this.onOpenLicenses = onOpenLicenses;
        this.onOpenPrivacy = onOpenPrivacy;
        this.onOpenHelp = onOpenHelp;
        this.onSelectLanguage = onSelectLanguage;
        this.onShowAbout = onShowAbout;
        this.onSetPluginEnabled = onSetPluginEnabled;
        this.onSelectAudioInput = onSelectAudioInput;
        this.onOpenRiskCenter = onOpenRiskCenter;
        this.onResolveRisk = onResolveRisk;
        this.onOpenDeviceTrust = onOpenDeviceTrust;
        this.onOpenTerminalActivity = onOpenTerminalActivity;
        this.onOpenClientTrustCenter = onOpenClientTrustCenter;
        this.onVerifyAuditChain = onVerifyAuditChain;
        this.onRecoverCache = onRecoverCache;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
        this.$default = $default;
        this.kind = kind;
    }

    /**
     * The first argument must be the Composer and the second a boxed Integer; anything else fails
     * with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first changed word gets bit 0 set before updateChangedFlags. $changed1 and
        // $changed2 pass through updateChangedFlags alone, and $default goes through untouched, so
        // the replay sees the same defaults as the first call.
        CallScreenKt.SettingsContent(this.app, this.chat, this.updateState, this.updateSettings, this.onSelectIndustry, this.onBack, this.onLogout, this.onToggleNotify, this.onToggleWifiOnly, this.onAppearance, this.onSelectThemeMode, this.onExportLog, this.onImportAppData, this.onResetPreferences, this.onClearCache, this.onCheckUpdate, this.onOpenLicenses, this.onOpenPrivacy, this.onOpenHelp, this.onSelectLanguage, this.onShowAbout, this.onSetPluginEnabled, this.onSelectAudioInput, this.onOpenRiskCenter, this.onResolveRisk, this.onOpenDeviceTrust, this.onOpenTerminalActivity, this.onOpenClientTrustCenter, this.onVerifyAuditChain, this.onRecoverCache, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1),
                RecomposeScopeImplKt.updateChangedFlags(this.$changed2), this.$default);
        // Unit.INSTANCE is the value that Kotlin callers of a Function2 returning Unit expect.
        return Unit.INSTANCE;
    }
}
