/*
 * Serves as a keyboard action callback. invoke checks that its receiver is present, then hands
 * seven captured values to AgentScreens.submitFromKeyboard: a view model, a keyboard controller, a
 * focus manager, a callback and three mutable states.
 */
package app.ui2;

import app.chat.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

public final class RoutineKeyboardActions implements Function1 {
    public final AppState viewModel;
    public final androidx.compose.ui.platform.SoftwareKeyboardController focusState;
    public final androidx.compose.ui.focus.FocusManager keyboard;
    public final Function3 onDone;
    public final MutableState query;
    public final MutableState text;
    public final MutableState searchHint;

    public RoutineKeyboardActions(AppState appViewModel, androidx.compose.ui.platform.SoftwareKeyboardController accessibilityFocusState, androidx.compose.ui.focus.FocusManager hideKeyboard, Function3 status, MutableState scope, MutableState historyRefreshKey, MutableState coroutineScope) {
        this.viewModel = appViewModel;
        this.focusState = accessibilityFocusState;
        this.keyboard = hideKeyboard;
        this.onDone = status;
        this.query = scope;
        this.text = historyRefreshKey;
        this.searchHint = coroutineScope;
    }

    @Override
    public final Object invoke(Object o) {
        // The receiver is cast to KeyboardActionScope only for the null check. It is not
        // forwarded, so the submit logic sees just the captured values.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) o, "$this$KeyboardActions");
        // Arguments go in constructor order.
        AgentScreens.submitFromKeyboard(this.viewModel, this.focusState, this.keyboard, this.onDone, this.query, this.text, this.searchHint);
        return Unit.INSTANCE;
    }
}
