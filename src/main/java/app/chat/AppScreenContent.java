package app.chat;

import app.accessibility.ChatActionHandler;
import app.accessibility.UiActionFunction;
import app.coroutine.MultiCaseFunction;
import app.ui2.AgentScreens;

import O.V_2;
import O.Z0_2;
import O.c0_2;
import O.m_2;
import O.q_2;

import A2.i_2;

import com.zallanor.edaclaw.android.MainActivity;

import m2.z_2;

import z2.a_2;
import z2.c_2;
import z2.e_2;
import z2.f_2;
import z2.h_2;

/**
 * Content for one of two screens, picked by branch: 0 shows the market screen, and any other value
 * shows the register form when register.open is set, otherwise the login form. Both paths return
 * unit.
 */
public final class AppScreenContent implements e_2 {
    public final int branch;
    public final MainActivity activity;
    public final c0_2 state;

    public AppScreenContent(MainActivity activity, c0_2 state, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        z_2 unit = z_2.a;
        MainActivity mainActivity = this.activity;
        V_2 emptyMarker = m_2.a;
        final Z0_2 mutableState = this.state;
        final int i = 1;
        switch (this.branch) {
            case 0:
                q_2 composer = (q_2) obj;
                // When the low two bits of obj2 equal 2 (6 & 3 = 2) and C() returns true, nothing
                // is built and R() runs instead. A value such as 7 (7 & 3 = 3) always builds the
                // screen.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    ChatUiState chatUiState = (ChatUiState) mutableState.getValue();
                    int i2 = MainActivity.STATE_INIT;
                    AppViewModel appViewModel = mainActivity.getViewModel();
                    // Every X(key) in this method is closed by a matching q(false) before the next
                    // sibling opens. Each site uses its own key, so a new handler needs the same
                    // X/q pairing.
                    composer.X(1297684882);
                    boolean h = composer.h(appViewModel);
                    Object objN = composer.N();
                    if (h || objN == emptyMarker) {
                        // The first constructor argument matches the target's parameter count and
                        // the interface the result is cast to: 0 for a_2, 1 for c_2, 3 for f_2 and
                        // 5 for h_2. It agrees with the descriptor string beside it.
                        objN = new UiActionFunction(0, appViewModel, AppViewModel.class, "closePage", "closePage()V", 0, 7);
                        composer.h0(objN);
                    }
                    i_2 functionReference = (i_2) objN;
                    composer.q(false);
                    a_2 function0 = (a_2) functionReference;
                    AppViewModel appViewModel2 = mainActivity.getViewModel();
                    composer.X(1297686872);
                    boolean h2 = composer.h(appViewModel2);
                    Object objN2 = composer.N();
                    if (h2 || objN2 == emptyMarker) {
                        objN2 = new ChatActionHandler(1, appViewModel2, AppViewModel.class, "actOnCapability", "actOnCapability(Lcom/zallanor/edaclaw/core/CapabilityRow;)V", 0, 5);
                        composer.h0(objN2);
                    }
                    i_2 functionReference2 = (i_2) objN2;
                    composer.q(false);
                    c_2 function1 = (c_2) functionReference2;
                    AppViewModel appViewModel3 = mainActivity.getViewModel();
                    composer.X(1297689119);
                    boolean h3 = composer.h(appViewModel3);
                    Object objN3 = composer.N();
                    if (h3 || objN3 == emptyMarker) {
                        objN3 = new UiActionFunction(0, appViewModel3, AppViewModel.class, "retryCapabilityCatalog", "retryCapabilityCatalog()V", 0, 8);
                        composer.h0(objN3);
                    }
                    i_2 functionReference3 = (i_2) objN3;
                    composer.q(false);
                    a_2 function02 = (a_2) functionReference3;
                    AppViewModel appViewModel4 = mainActivity.getViewModel();
                    composer.X(1297691609);
                    boolean h4 = composer.h(appViewModel4);
                    Object objN4 = composer.N();
                    if (h4 || objN4 == emptyMarker) {
                        objN4 = new ChatActionHandler(1, appViewModel4, AppViewModel.class, "removeCapability", "removeCapability(Lcom/zallanor/edaclaw/core/CapabilityRow;)V", 0, 6);
                        composer.h0(objN4);
                    }
                    i_2 functionReference4 = (i_2) objN4;
                    composer.q(false);
                    c_2 function12 = (c_2) functionReference4;
                    AppViewModel appViewModel5 = mainActivity.getViewModel();
                    composer.X(1297694010);
                    boolean h5 = composer.h(appViewModel5);
                    Object objN5 = composer.N();
                    if (h5 || objN5 == emptyMarker) {
                        objN5 = new ChatActionHandler(1, appViewModel5, AppViewModel.class, "importBotTemplate", "importBotTemplate(Lcom/zallanor/edaclaw/core/BotTemplate;)V", 0, 7);
                        composer.h0(objN5);
                    }
                    i_2 functionReference5 = (i_2) objN5;
                    composer.q(false);
                    // Argument order follows the casts: close page, act on capability, retry
                    // catalog, remove capability, import template.
                    AgentScreens.marketScreen(chatUiState, function0, function1, function02, function12, (c_2) functionReference5, composer, 0);
                }
                return unit;
            default:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.R();
                } else if (((AppState) mutableState.getValue()).register.open) {
                    // This outer X is closed by the q(false) after RegisterScreen, not by the one
                    // after the last handler.
                    composer2.X(-892191627);
                    RegisterUi registerUi = ((AppState) mutableState.getValue()).register;
                    int i3 = MainActivity.STATE_INIT;
                    AppViewModel appViewModel6 = mainActivity.getViewModel();
                    composer2.X(109772085);
                    boolean h6 = composer2.h(appViewModel6);
                    Object objN6 = composer2.N();
                    if (h6 || objN6 == emptyMarker) {
                        objN6 = new ChatActionHandler(i, appViewModel6, AppViewModel.class, "lookupInvite", "lookupInvite(Ljava/lang/String;)V", 0, 19);
                        composer2.h0(objN6);
                    }
                    i_2 functionReference6 = (i_2) objN6;
                    composer2.q(false);
                    c_2 function13 = (c_2) functionReference6;
                    AppViewModel appViewModel7 = mainActivity.getViewModel();
                    composer2.X(109774583);
                    boolean h7 = composer2.h(appViewModel7);
                    Object objN7 = composer2.N();
                    if (h7 || objN7 == emptyMarker) {
                        objN7 = new UpdateAgentRef(5, appViewModel7, AppViewModel.class, "submitRegister", "submitRegister(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        composer2.h0(objN7);
                    }
                    i_2 functionReference7 = (i_2) objN7;
                    composer2.q(false);
                    h_2 function5 = (h_2) functionReference7;
                    AppViewModel appViewModel8 = mainActivity.getViewModel();
                    composer2.X(109777238);
                    boolean h8 = composer2.h(appViewModel8);
                    Object objN8 = composer2.N();
                    if (h8 || objN8 == emptyMarker) {
                        objN8 = new ActionReference(0, appViewModel8, AppViewModel.class, "closeRegister", "closeRegister()V", 0, 0);
                        composer2.h0(objN8);
                    }
                    i_2 functionReference8 = (i_2) objN8;
                    composer2.q(false);
                    AgentScreens.RegisterScreen(registerUi, function13, function5, (a_2) functionReference8, composer2, 0);
                    composer2.q(false);
                } else {
                    // Same pairing as the register path: this X is closed by the q(false) after
                    // showLoginScreen.
                    composer2.X(-891758774);
                    AppState appState = (AppState) mutableState.getValue();
                    int i4 = MainActivity.STATE_INIT;
                    AppViewModel appViewModel9 = mainActivity.getViewModel();
                    composer2.X(109785454);
                    boolean h9 = composer2.h(appViewModel9);
                    Object objN9 = composer2.N();
                    if (h9 || objN9 == emptyMarker) {
                        objN9 = new MultiCaseFunction(3, appViewModel9, AppViewModel.class, "login", "login(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 3);
                        composer2.h0(objN9);
                    }
                    i_2 functionReference9 = (i_2) objN9;
                    composer2.q(false);
                    f_2 function3 = (f_2) functionReference9;
                    AppViewModel appViewModel10 = mainActivity.getViewModel();
                    composer2.X(109787861);
                    boolean h10 = composer2.h(appViewModel10);
                    Object objN10 = composer2.N();
                    if (h10 || objN10 == emptyMarker) {
                        objN10 = new ActionReference(0, appViewModel10, AppViewModel.class, "openRegister", "openRegister()V", 0, 1);
                        composer2.h0(objN10);
                    }
                    i_2 functionReference10 = (i_2) objN10;
                    composer2.q(false);
                    a_2 function03 = (a_2) functionReference10;
                    AppViewModel appViewModel11 = mainActivity.getViewModel();
                    composer2.X(109790488);
                    boolean h11 = composer2.h(appViewModel11);
                    Object objN11 = composer2.N();
                    if (h11 || objN11 == emptyMarker) {
                        objN11 = new ActionReference(0, appViewModel11, AppViewModel.class, "clearLoginError", "clearLoginError()V", 0, 2);
                        composer2.h0(objN11);
                    }
                    i_2 functionReference11 = (i_2) objN11;
                    composer2.q(false);
                    // In this call the third argument is always null and the sixth always false.
                    AgentScreens.showLoginScreen(appState, function3, null, function03, (a_2) functionReference11, false, composer2, 0);
                    composer2.q(false);
                }
                return unit;
        }
    }
}
