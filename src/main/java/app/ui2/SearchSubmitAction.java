/*
 * Function0 that captures a RegisterUi, a SoftwareKeyboardController, a FocusManager, a String, a
 * flag, eleven MutableStates and two callbacks (a Function5 and a Function1). On invoke it passes
 * all of them to AgentScreens.handleSubmitAction and returns Unit. The class keeps no state of its
 * own beyond these final references.
 */
package app.ui2;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.chat.RegisterUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function5;

public final class SearchSubmitAction implements Function0 {
    public final RegisterUi account;
    /**
     * Holds the SoftwareKeyboardController from the constructor's navigator parameter.
     */
    public final SoftwareKeyboardController android;
    /**
     * Holds the FocusManager from the constructor's focusOwner parameter.
     */
    public final FocusManager area;
    public final String chatPanel;
    public final boolean displayValues;
    public final MutableState hasUnreadState;
    public final MutableState idState;
    public final MutableState inScrollableState;
    public final MutableState isCelebratingState;
    public final MutableState isOnState;
    public final MutableState isWorkingState;
    public final MutableState launchingApp;
    public final MutableState navigatorState;
    public final MutableState pendingState;
    public final Function1 provider;
    public final Function5 settingsState;
    public final MutableState tokenState;
    public final MutableState trailingState;

    /**
     * Parameter order matches the argument order of handleSubmitAction, while the fields are
     * declared in a different order. To add an argument, put it at the same position in the
     * constructor, add its assignment, and add it to the call. The numbered mutableState
     * parameters map to fields by position, not by name.
     */
    public SearchSubmitAction(RegisterUi registerUi, SoftwareKeyboardController navigator, FocusManager focusOwner, String str, boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Function5 settingsState, MutableState mutableState8, MutableState mutableState9, Function1 provider, MutableState mutableState10, MutableState mutableState11) {
        this.account = registerUi;
        this.android = navigator;
        this.area = focusOwner;
        this.chatPanel = str;
        this.displayValues = z;
        this.idState = mutableState;
        this.tokenState = mutableState2;
        this.launchingApp = mutableState3;
        this.inScrollableState = mutableState4;
        this.isCelebratingState = mutableState5;
        this.hasUnreadState = mutableState6;
        this.isOnState = mutableState7;
        this.settingsState = settingsState;
        this.isWorkingState = mutableState8;
        this.pendingState = mutableState9;
        this.provider = provider;
        this.navigatorState = mutableState10;
        this.trailingState = mutableState11;
    }

    @Override
    public final Object invoke() {
        // The argument order here must match the handleSubmitAction signature exactly, because
        // many arguments share the type MutableState and a swap would still compile.
        AgentScreens.handleSubmitAction(
            this.account, this.android, this.area, this.chatPanel,
            this.displayValues, this.idState, this.tokenState,
            this.launchingApp, this.inScrollableState, this.isCelebratingState,
            this.hasUnreadState, this.isOnState, this.settingsState,
            this.isWorkingState, this.pendingState,
            this.provider, this.navigatorState, this.trailingState
        );
        // Whatever handleSubmitAction returns is discarded; the caller always gets Unit.
        return Unit.INSTANCE;
    }
}
