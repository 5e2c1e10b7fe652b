package app.chat;

import android.content.Context;

import app.accessibility.AccessibilityHost;
import app.accessibility.StringBuilderKt;
import app.attachment.CustomLocation;
import app.attachment.DefaultLocation;
import app.attachment.LocationStatus;
import app.attachment.MissingLocation;
import app.compose.LauncherBridge;
import app.coroutine.StateActionHandler;
import app.model.AgentShareList;
import app.model.AgentSummary;
import app.model.CapabilityRow;
import app.model.ConnectionState;
import app.ui2.AgentScreens;
import app.ui2.AgentShareActions;
import app.ui2.AgentShareComponents;
import app.ui2.CallScreenKt;
import app.ui2.ComposeNodeSupport;
import app.ui2.ConditionalDismissSuspend;
import app.ui2.ContextAction;
import app.ui2.IdFilter;
import app.ui2.SafeRunner;
import app.ui2.SelectAction;
import app.ui2.StateSetter2;
import app.ui2.UserRoleLookup;
import app.ui3.EdaPalette;
import com.zallanor.edaclaw.android.MainActivity;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves five composable bodies: kind picks the body and decides how the five Object
 * fields are cast. Kinds 0 to 3 each have their own case, and any other value falls to the
 * location-settings body. A field holding the wrong type fails with ClassCastException only when f
 * runs, not at construction.
 */
public final class SettingsContentLambda implements Function3 {
    public final int kind;
    public final Object primaryArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Always builds kind 1, the share-picker sheet, with the fields stored in parameter order.
     */
    public SettingsContentLambda(AgentShareList agentShares, AgentShareActions shareActions, AgentSummary summary, MutableState fourth, MutableState fifth) {
        kind = 1;
        primaryArg = agentShares;
        secondArg = shareActions;
        thirdArg = summary;
        this.fourthArg = fourth;
        fifthArg = fifth;
    }

    /**
     * Parameter order differs from field order here. The second parameter lands in fifthArg, the
     * third and fourth in secondArg and thirdArg, and the fifth in fourthArg.
     */
    public SettingsContentLambda(Object primary, Object fifth, Object second, Object third, MutableState fourth, int kindArg) {
        kind = kindArg;
        primaryArg = primary;
        fifthArg = fifth;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
    }

    /**
     * Here the second parameter lands in fourthArg, the third in fifthArg, and the fourth and
     * fifth in secondArg and thirdArg, unlike the constructor above.
     */
    public SettingsContentLambda(Object primary, Object fourth, Object fifth, Object second, Object third, int kindArg) {
        kind = kindArg;
        primaryArg = primary;
        fourthArg = fourth;
        fifthArg = fifth;
        secondArg = second;
        thirdArg = third;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                n.r_2 animatedVisibility = (n.r_2) o;
                O.q_2 composer = (O.q_2) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                Unit unit = Unit.INSTANCE;
                composer.X(686672263);
                MainActivity mainActivity = (MainActivity) primaryArg;
                boolean changed = composer.h(mainActivity);
                Object effectCache = composer.N();
                // SilentStopJob is rebuilt only when the activity test reports a change or the
                // slot still holds O.m_2.a. Otherwise the cached instance is handed to O.d_2.g
                // again.
                if (changed || effectCache == O.m_2.a) {
                    effectCache = new SilentStopJob(mainActivity, null);
                    composer.h0(effectCache);
                }
                Function2 effectBody = (Function2) effectCache;
                composer.q(false);
                O.d_2.g(composer, unit, effectBody);
                MutableState mutableState = (MutableState) this.fourthArg;
                MutableState mutableState2 = (MutableState) this.fifthArg;
                MutableState mutableState3 = (MutableState) this.secondArg;
                MutableState mutableState4 = (MutableState) this.thirdArg;
                MainActivity mainActivity2 = (MainActivity) this.primaryArg;
                // The four states reach SettingsComposable from fourthArg, fifthArg, secondArg and
                // thirdArg, in that order.
                AgentScreens.ContentPanel(0.0f, W.f_2.b(-192660299, new SettingsComposable(mainActivity2, mutableState, mutableState2, mutableState3, mutableState4), composer), composer, 48, 1);
                return unit;
            }
            case 1: {
                u.z_2 sheet = (u.z_2) o;
                O.q_2 composer = (O.q_2) o1;
                int changedFlags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(sheet, "$this$ModalBottomSheet");
                // When the flag test matches and composer.C() is true, the whole sheet body is
                // skipped and composer.R() runs instead. The other branches below use the same
                // rule.
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.R();
                } else {
                    AgentShareActions sharesVm = (AgentShareActions) this.secondArg;
                    composer.X(441388756);
                    boolean changed = composer.h(sharesVm);
                    AgentSummary selected = (AgentSummary) this.thirdArg; boolean changed2 = changed | composer.h(selected);
                    Object dismissCache = composer.N();
                    // onDismiss is keyed on sharesVm and selected only. A value newly captured by
                    // DeferredAction must join this change test, or a stale instance stays cached.
                    if (changed2 || dismissCache == O.m_2.a) {
                        dismissCache = new DeferredAction(sharesVm, 7, selected);
                        composer.h0(dismissCache);
                    }
                    Function0 onDismiss = (Function0) dismissCache; composer.q(false); composer.X(441391032);
                    boolean changed3 = composer.h(sharesVm);
                    boolean changed4 = changed3 | composer.h(selected);
                    MutableState mutableState = (MutableState) this.fourthArg;
                    // The change test covers all four values that UserRoleLookup captures, so keep
                    // the two lists matched.
                    boolean changed5 = changed4 | composer.f(mutableState);
                    MutableState mutableState2 = (MutableState) this.fifthArg;
                    boolean changed6 = changed5 | composer.f(mutableState2);
                    Object actionCache = composer.N();
                    if (changed6 || actionCache == O.m_2.a) {
                        actionCache = new UserRoleLookup(sharesVm, selected, mutableState, mutableState2); composer.h0(actionCache);
                    }
                    Function2 onAction = (Function2) actionCache; composer.q(false);
                    AgentShareComponents.SharePicker((AgentShareList) this.primaryArg, sharesVm.items, sharesVm.selectedIds, sharesVm.searchText, sharesVm.isLoading, onDismiss, onAction, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u.z_2 columnScope = (u.z_2) o;
                O.q_2 composer = (O.q_2) o1;
                int changedFlags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.R();
                } else {
                    a0.n_2 modifierCompanion = a0.n_2.a;
                    a0.q_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 16);
                    u.y_2 columnMeasurePolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
                    int columnKeyHash = composer.P_3;
                    O.n0_2 columnLocals = composer.m();
                    a0.q_2 columnModifier = a0.a_2.d(composer, modifier);
                    z0.k_2.c.getClass();
                    z0.i_2 constructor = z0.j_2.b;
                    composer.b0();
                    // composer.O_3 chooses between creating the node with constructor and reusing
                    // the existing one. The row below repeats the same sequence.
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    // Setters run in the order measure policy, locals, key hash, then modifier.
                    // The row below reuses the same setters in the same order.
                    O.d_2.Z(composer, columnMeasurePolicy, setMeasurePolicy);
                    z0.h_2 setLocals = z0.j_2.e;
                    O.d_2.Z(composer, columnLocals, setLocals);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    // The key hash is written only when O_3 is set or when the stored slot value
                    // differs from columnKeyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(columnKeyHash))) {
                        ComposeNodeSupport.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.Z(composer, columnModifier, setModifier);
                    CapabilityRow capability = (CapabilityRow) this.primaryArg;
                    AgentScreens.CapabilityHeader(capability, false, composer, 0, 2);
                    composer.X(-323144663);
                    // title must be non-null. Only a non-empty title gets a text line, while the
                    // description below is always drawn, even when empty.
                    int titleLength = capability.title.length();
                    EdaPalette palette = (EdaPalette) this.fourthArg;
                    if (titleLength > 0) {
                        long titleSize = C2.a_2.y(14);
                        long titleColor = palette.textPrimary;
                        a0.q_2 titleModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13);
                        K.k2_2.b(capability.title, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                    composer.q(false);
                    long descriptionSize = C2.a_2.y(12);
                    long descriptionColor = palette.textSecondary;
                    a0.q_2 descriptionModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13);
                    K.k2_2.b(capability.description, descriptionModifier, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.X(-323135278);
                    String note = capability.note;
                    // The warning note shows only for capabilities that are not yet installed.
                    if (note != null && !capability.installed) {
                        long noteSize = C2.a_2.y(12);
                        a0.q_2 noteModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
                        K.k2_2.b(note, noteModifier, palette.warning, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    }
                    composer.q(false);
                    a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 14, 0.0f, 0.0f, 13);
                    u.i0_2 rowMeasurePolicy = u.h0_2.b(u.l_2.g(8), a0.b_2.m, composer, 6);
                    int rowKeyHash = composer.P_3;
                    O.n0_2 rowLocals = composer.m();
                    a0.q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, rowMeasurePolicy, setMeasurePolicy);
                    O.d_2.Z(composer, rowLocals, setLocals);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(rowKeyHash))) {
                        ComposeNodeSupport.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    O.d_2.Z(composer, rowMaterialized, setModifier);
                    composer.X(-392166425);
                    // The button needs an action, and then appears only when the capability is not
                    // installed or has an update. An installed row with no update shows no button.
                    if (capability.hasAction() && (!capability.installed || capability.hasUpdate())) {
                        String label = capability.actionLabel();
                        composer.X(-392162448);
                        Function1 onSelect = (Function1) this.fifthArg;
                        // Both onSelect and capability gate the cached SelectAction, so a new row
                        // or a new callback gives a new click handler.
                        boolean changed8 = composer.f(onSelect) | composer.h(capability);
                        Object selectCache = composer.N();
                        if (changed8 || selectCache == O.m_2.a) {
                            selectCache = new SelectAction(onSelect, capability, 0); composer.h0(selectCache);
                        }
                        Function0 onClick = (Function0) selectCache; composer.q(false);
                        AgentScreens.MarketActionButton(0x30, composer, label, onClick, true);
                    }
                    composer.q(false);
                    composer.X(-392160576);
                    // Options appear only for installed capabilities that are not built in. An
                    // installed row with an update can therefore show both the action button and
                    // the options.
                    if (capability.installed && !capability.isBuiltIn()) {
                        AgentScreens.CapabilityOptions(capability, (Function1) this.secondArg, composer, 0); }
                    composer.q(false);
                    composer.X(-392156511);
                    String link = capability.link;
                    // The link button needs a non-null link for which I2.o_2.x0 returns false. Its
                    // label depends on a github.com test.
                    if (link != null && !I2.o_2.x0(link)) {
                        String text = I2.o_2.l0(link, "github.com", true) ? "查看源码 ↗" : "查看说明 ↗";
                        composer.X(-392153402);
                        AccessibilityHost accessibilityHost = (AccessibilityHost) this.thirdArg;
                        boolean changed10 = composer.h(accessibilityHost) | composer.f(link);
                        Object openCache = composer.N();
                        if (changed10 || openCache == O.m_2.a) {
                            openCache = new SafeRunner(accessibilityHost, link, 0);
                            composer.h0(openCache);
                        }
                        Function0 onOpen = (Function0) openCache;
                        composer.q(false);
                        AgentScreens.MarketActionButton(0x30, composer, text, onOpen, false);
                    }
                    StringBuilderKt.closeGroups(composer, false, true, true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                n.r_2 animatedVisibility = (n.r_2) o;
                O.q_2 composer = (O.q_2) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                // The member list counts as open only in a group chat; showMembers alone in a
                // one-to-one chat stays closed.
                ChatUiState uiState = (ChatUiState) this.primaryArg; boolean open = uiState.showMembers && uiState.isGroup;
                MutableState alertState = (MutableState) this.fourthArg;
                Boolean alertValue = (Boolean) alertState.getValue();
                composer.X(788811149);
                boolean changed11 = composer.g(open);
                // fifthArg is used twice: inside ConditionalDismissSuspend and as closeAlert for
                // ChatInfoPanel.
                Function0 onDismissFn = (Function0) this.fifthArg; boolean changed12 = changed11 | composer.f(onDismissFn);
                Object effectCache = composer.N();
                // bindings stays null unless open, so ChatInfoPanel receives no members while the
                // list is closed.
                List bindings = null;
                if (changed12 || effectCache == O.m_2.a) {
                    effectCache = new ConditionalDismissSuspend(open, onDismissFn, alertState, null); composer.h0(effectCache);
                }
                Function2 effectBody = (Function2) effectCache; composer.q(false);
                O.d_2.i(alertValue, Boolean.valueOf(open), effectBody, composer);
                // Any connection state other than ONLINE is passed on as offline.
                boolean online = uiState.connectionState == ConnectionState.ONLINE;
                boolean group = uiState.isGroup;
                // In a group, pinned members keep the panel shown even when open is false.
                boolean showPanel = group && (uiState.membersPinned || open);
                if (open) {
                    bindings = uiState.members;
                }
                composer.X(788824172);
                Function2 filterAction = (Function2) this.secondArg;
                boolean changed13 = composer.f(filterAction);
                Object filterCache = composer.N();
                if (changed13 || filterCache == O.m_2.a) {
                    // IdFilter also captures alertState, but only filterAction is in the change
                    // test.
                    filterCache = new IdFilter(filterAction, alertState); composer.h0(filterCache);
                }
                Function2 onFilter = (Function2) filterCache;
                Object closeCache = StringBuilderKt.readSlotInGroup(788830549, composer, false);
                // Created only when the slot holds O.m_2.a, with no change test. Later calls reuse
                // it even if fourthArg holds a different state.
                if (closeCache == O.m_2.a) {
                    closeCache = new StateSetter2(alertState, 14); composer.h0(closeCache);
                }
                Function0 closeAction = (Function0) closeCache; composer.q(false);
                composer.X(788840552);
                Function3 sessionProvider = (Function3) this.thirdArg;
                boolean changed14 = composer.f(sessionProvider);
                Object alertCache = composer.N();
                if (changed14 || alertCache == O.m_2.a) {
                    alertCache = new StateActionHandler(sessionProvider, 3, alertState); composer.h0(alertCache);
                }
                Function3 showAlertForUi = (Function3) alertCache; composer.q(false);
                Function0 closeAlert = (Function0) this.fifthArg;
                AgentScreens.ChatInfoPanel(uiState.title, online, onFilter, closeAction, group, showPanel, bindings, uiState.memberDetails, uiState.memberOptions, closeAlert, showAlertForUi, composer, 3072, 0);
                return Unit.INSTANCE;
            }
            default: {
                u.z_2 columnScope = (u.z_2) o;
                O.q_2 composer = (O.q_2) o1;
                int changedFlags = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                if ((changedFlags & 0x11) == 16 && composer.C()) {
                    composer.R();
                } else {
                    // status must be DefaultLocation, CustomLocation or MissingLocation; any other
                    // subtype throws E0.e_2.
                    LocationStatus status = (LocationStatus) this.primaryArg;
                    Intrinsics.checkNotNullParameter(status, "status");
                    String displayValue;
                    if (status instanceof DefaultLocation) {
                        displayValue = "默认";
                    } else if (status instanceof CustomLocation) {
                        displayValue = ((CustomLocation) status).path;
                    } else if (status instanceof MissingLocation) {
                        displayValue = "找不到";
                    } else {
                        throw new E0.e_2(0);
                    }
                    // Only a missing location gets palette.danger as its value color; the other
                    // two pass null.
                    h0.u_2 valueColor = status instanceof MissingLocation ? new h0.u_2(((EdaPalette) this.fifthArg).danger) : null;
                    CallScreenKt.SettingsRow("当前位置", displayValue, null, valueColor, null, false, null, composer, 6, 116);
                    CallScreenKt.SettingsDivider(0, composer);
                    composer.X(518627152);
                    LauncherBridge launcherBridge = (LauncherBridge) this.secondArg;
                    boolean changedBridge = composer.h(launcherBridge);
                    Context context = (Context) this.thirdArg;
                    boolean changed2 = changedBridge | composer.h(context);
                    Object changeCache = composer.N();
                    // The change handler is rebuilt when either the bridge or the context changes.
                    if (changed2 || changeCache == O.m_2.a) {
                        changeCache = new ContextAction(launcherBridge, 1, context); composer.h0(changeCache);
                    }
                    Function0 onClick = (Function0) changeCache; composer.q(false);
                    CallScreenKt.SettingsRow("更改…", null, null, null, onClick, false, null, composer, 6, 110);
                    CallScreenKt.SettingsDivider(0, composer);
                    composer.X(518635140);
                    boolean changed3 = composer.h(context);
                    Object resetCache = composer.N();
                    if (changed3 || resetCache == O.m_2.a) {
                        // This handler captures fourthArg, but it is rebuilt only when the context
                        // changes.
                        resetCache = new ContextAction(context, 2, (MutableState) this.fourthArg); composer.h0(resetCache);
                    }
                    Function0 onClick2 = (Function0) resetCache; composer.q(false);
                    CallScreenKt.SettingsRow("恢复默认", null, null, null, onClick2, false, null, composer, 6, 110);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
