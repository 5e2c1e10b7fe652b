/*
 * Supplies the composable body for two screens, chosen by the branch number fixed at construction.
 * Branch 0 draws the capability market from a ChatUiState. Any other branch reads an AppState and
 * draws the registration screen when register.open is set, and the login screen otherwise. Both
 * paths read the one shared state field, so the holder passed in must hold the type the chosen
 * branch casts to. Each callback handed to AgentScreens is a function reference bound to the
 * activity's view model and cached in composition memory, so recomposition reuses it until the
 * view model instance changes.
 */
package app.chat;

import app.accessibility.ChatActionHandler;
import app.accessibility.UiActionFunction;
import app.coroutine.MultiCaseFunction;
import app.ui2.AgentScreens;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.zallanor.edaclaw.android.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class AppScreenContent implements Function2 {
    /**
     * Selects the screen. With 0, state is cast to ChatUiState; with any other value, it is cast
     * to AppState. A mismatched pairing fails with ClassCastException at that cast.
     */
    public final int branch;
    public final MainActivity activity;
    /**
     * Read through getValue inside invoke, not captured at construction, so each composition pass
     * uses the value current at that moment.
     */
    public final MutableState state;

    /**
     * Arguments arrive in the order activity, state, branch, which differs from the order the
     * fields are declared in.
     */
    public AppScreenContent(MainActivity activity, MutableState state, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // rememberedValue returns this sentinel when nothing has been stored yet in the current
        // slot, so comparing against it by identity detects the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        final State mutableState = this.state;
        // Passed as the arity argument for the lookupInvite reference; it equals the literal 1
        // used for the other Function1 references.
        final int i = 1;
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped, keeping the previous output, only when the low two bits of
                // the mask equal 2 and the composer allows skipping. Example: a mask of 6 gives 6
                // & 3 = 2, so it may skip; a mask of 1 gives 1, so the screen is always drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatUiState chatUiState = (ChatUiState) mutableState.getValue();
                    // The view model is fetched again before each handler, so each cached slot
                    // checks the instance it binds.
                    ChatViewModel appViewModel = mainActivity.getViewModel();
                    // Every startReplaceGroup(key) in this method is closed by a matching endReplaceGroup() before the next
                    // sibling opens. Each site uses its own key, so a new handler needs the same
                    // startReplaceGroup/endReplaceGroup pairing.
                    composer.startReplaceGroup(1297684882);
                    // changedInstance compares against the instance recorded at this slot last
                    // time. A different view model instance forces a new reference; otherwise the
                    // cached one is reused.
                    boolean h = composer.changedInstance(appViewModel);
                    Object objN = composer.rememberedValue();
                    if (h || objN == emptyMarker) {
                        // The first constructor argument matches the target's parameter count and
                        // the interface the result is cast to: 0 for Function0, 1 for Function1, 3 for Function3 and
                        // 5 for Function5. It agrees with the descriptor string beside it.
                        objN = new UiActionFunction(0, appViewModel, ChatViewModel.class, "closePage", "closePage()V", 0, 7);
                        // Stored in the current slot so the next recomposition finds it through
                        // rememberedValue and skips the allocation.
                        composer.updateRememberedValue(objN);
                    }
                    FunctionReferenceImpl functionReference = (FunctionReferenceImpl) objN;
                    composer.endReplaceGroup();
                    Function0 function0 = (Function0) functionReference;
                    ChatViewModel appViewModel2 = mainActivity.getViewModel();
                    composer.startReplaceGroup(1297686872);
                    boolean h2 = composer.changedInstance(appViewModel2);
                    Object objN2 = composer.rememberedValue();
                    if (h2 || objN2 == emptyMarker) {
                        objN2 = new ChatActionHandler(1, appViewModel2, ChatViewModel.class, "actOnCapability", "actOnCapability(Lcom/zallanor/edaclaw/core/CapabilityRow;)V", 0, 5);
                        composer.updateRememberedValue(objN2);
                    }
                    FunctionReferenceImpl functionReference2 = (FunctionReferenceImpl) objN2;
                    composer.endReplaceGroup();
                    Function1 function1 = (Function1) functionReference2;
                    ChatViewModel appViewModel3 = mainActivity.getViewModel();
                    composer.startReplaceGroup(1297689119);
                    boolean h3 = composer.changedInstance(appViewModel3);
                    Object objN3 = composer.rememberedValue();
                    if (h3 || objN3 == emptyMarker) {
                        objN3 = new UiActionFunction(0, appViewModel3, ChatViewModel.class, "retryCapabilityCatalog", "retryCapabilityCatalog()V", 0, 8);
                        composer.updateRememberedValue(objN3);
                    }
                    FunctionReferenceImpl functionReference3 = (FunctionReferenceImpl) objN3;
                    composer.endReplaceGroup();
                    Function0 function02 = (Function0) functionReference3;
                    ChatViewModel appViewModel4 = mainActivity.getViewModel();
                    composer.startReplaceGroup(1297691609);
                    boolean h4 = composer.changedInstance(appViewModel4);
                    Object objN4 = composer.rememberedValue();
                    if (h4 || objN4 == emptyMarker) {
                        objN4 = new ChatActionHandler(1, appViewModel4, ChatViewModel.class, "removeCapability", "removeCapability(Lcom/zallanor/edaclaw/core/CapabilityRow;)V", 0, 6);
                        composer.updateRememberedValue(objN4);
                    }
                    FunctionReferenceImpl functionReference4 = (FunctionReferenceImpl) objN4;
                    composer.endReplaceGroup();
                    Function1 function12 = (Function1) functionReference4;
                    ChatViewModel appViewModel5 = mainActivity.getViewModel();
                    composer.startReplaceGroup(1297694010);
                    boolean h5 = composer.changedInstance(appViewModel5);
                    Object objN5 = composer.rememberedValue();
                    if (h5 || objN5 == emptyMarker) {
                        objN5 = new ChatActionHandler(1, appViewModel5, ChatViewModel.class, "importBotTemplate", "importBotTemplate(Lcom/zallanor/edaclaw/core/BotTemplate;)V", 0, 7);
                        composer.updateRememberedValue(objN5);
                    }
                    FunctionReferenceImpl functionReference5 = (FunctionReferenceImpl) objN5;
                    composer.endReplaceGroup();
                    // The callbacks go in the order close page, act on capability, retry catalog,
                    // remove capability and import template. The two Function1 slots have the same
                    // erased type, so swapping them still compiles but wires the wrong action. The
                    // trailing 0 is the change mask passed on.
                    AgentScreens.marketScreen(chatUiState, function0, function1, function02, function12, (Function1) functionReference5, composer, 0);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (((AppState) mutableState.getValue()).register.open) {
                    // This outer startReplaceGroup is closed by the endReplaceGroup() after RegisterScreen, not by the one
                    // after the last handler.
                    composer2.startReplaceGroup(-892191627);
                    // Reads register from the state again rather than reusing the object tested in
                    // the open check.
                    RegisterUi registerUi = ((AppState) mutableState.getValue()).register;
                    ChatViewModel appViewModel6 = mainActivity.getViewModel();
                    composer2.startReplaceGroup(109772085);
                    boolean h6 = composer2.changedInstance(appViewModel6);
                    Object objN6 = composer2.rememberedValue();
                    if (h6 || objN6 == emptyMarker) {
                        objN6 = new ChatActionHandler(i, appViewModel6, ChatViewModel.class, "lookupInvite", "lookupInvite(Ljava/lang/String;)V", 0, 19);
                        composer2.updateRememberedValue(objN6);
                    }
                    FunctionReferenceImpl functionReference6 = (FunctionReferenceImpl) objN6;
                    composer2.endReplaceGroup();
                    Function1 function13 = (Function1) functionReference6;
                    ChatViewModel appViewModel7 = mainActivity.getViewModel();
                    composer2.startReplaceGroup(109774583);
                    boolean h7 = composer2.changedInstance(appViewModel7);
                    Object objN7 = composer2.rememberedValue();
                    if (h7 || objN7 == emptyMarker) {
                        // submitRegister takes five strings, so it is built with arity 5 and cast
                        // to Function5.
                        objN7 = new UpdateAgentRef(5, appViewModel7, ChatViewModel.class, "submitRegister", "submitRegister(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        composer2.updateRememberedValue(objN7);
                    }
                    FunctionReferenceImpl functionReference7 = (FunctionReferenceImpl) objN7;
                    composer2.endReplaceGroup();
                    Function5 function5 = (Function5) functionReference7;
                    ChatViewModel appViewModel8 = mainActivity.getViewModel();
                    composer2.startReplaceGroup(109777238);
                    boolean h8 = composer2.changedInstance(appViewModel8);
                    Object objN8 = composer2.rememberedValue();
                    if (h8 || objN8 == emptyMarker) {
                        objN8 = new ActionReference(0, appViewModel8, ChatViewModel.class, "closeRegister", "closeRegister()V", 0, 0);
                        composer2.updateRememberedValue(objN8);
                    }
                    FunctionReferenceImpl functionReference8 = (FunctionReferenceImpl) objN8;
                    composer2.endReplaceGroup();
                    // Receives lookupInvite as the invite-lookup callback, submitRegister as the
                    // submit callback and closeRegister as the dismiss callback.
                    AgentScreens.RegisterScreen(registerUi, function13, function5, (Function0) functionReference8, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    // Same pairing as the register path: this startReplaceGroup is closed by the endReplaceGroup() after
                    // showLoginScreen.
                    composer2.startReplaceGroup(-891758774);
                    AppState appState = (AppState) mutableState.getValue();
                    ChatViewModel appViewModel9 = mainActivity.getViewModel();
                    composer2.startReplaceGroup(109785454);
                    boolean h9 = composer2.changedInstance(appViewModel9);
                    Object objN9 = composer2.rememberedValue();
                    if (h9 || objN9 == emptyMarker) {
                        // login takes two strings and a boolean, so it is built with arity 3 and
                        // cast to Function3.
                        objN9 = new MultiCaseFunction(3, appViewModel9, ChatViewModel.class, "login", "login(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 3);
                        composer2.updateRememberedValue(objN9);
                    }
                    FunctionReferenceImpl functionReference9 = (FunctionReferenceImpl) objN9;
                    composer2.endReplaceGroup();
                    Function3 function3 = (Function3) functionReference9;
                    ChatViewModel appViewModel10 = mainActivity.getViewModel();
                    composer2.startReplaceGroup(109787861);
                    boolean h10 = composer2.changedInstance(appViewModel10);
                    Object objN10 = composer2.rememberedValue();
                    if (h10 || objN10 == emptyMarker) {
                        objN10 = new ActionReference(0, appViewModel10, ChatViewModel.class, "openRegister", "openRegister()V", 0, 1);
                        composer2.updateRememberedValue(objN10);
                    }
                    FunctionReferenceImpl functionReference10 = (FunctionReferenceImpl) objN10;
                    composer2.endReplaceGroup();
                    Function0 function03 = (Function0) functionReference10;
                    ChatViewModel appViewModel11 = mainActivity.getViewModel();
                    composer2.startReplaceGroup(109790488);
                    boolean h11 = composer2.changedInstance(appViewModel11);
                    Object objN11 = composer2.rememberedValue();
                    if (h11 || objN11 == emptyMarker) {
                        objN11 = new ActionReference(0, appViewModel11, ChatViewModel.class, "clearLoginError", "clearLoginError()V", 0, 2);
                        composer2.updateRememberedValue(objN11);
                    }
                    FunctionReferenceImpl functionReference11 = (FunctionReferenceImpl) objN11;
                    composer2.endReplaceGroup();
                    // The third argument is passed as null and the sixth as false. The login,
                    // openRegister and clearLoginError references fill the other callback slots in
                    // that order.
                    AgentScreens.showLoginScreen(appState, function3, null, function03, (Function0) functionReference11, false, composer2, 0);
                    composer2.endReplaceGroup();
                }
                return unit;
        }
    }
}
