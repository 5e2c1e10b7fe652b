/*
 * Keyboard action for a search field. When the user string is non-empty, isActive is false and
 * settings.busy is false, it sets address to LookupMode.LOOKUP, name to 1 and activeFlag to false,
 * then calls onSearch with the current query. The keyboard is hidden on every path.
 */
package app.ui2;

import app.chat.RegisterUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SearchKeyboardActions implements Function1 {
    public final boolean isActive;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState address;
    public final MutableState name;
    public final Function1 onSearch;
    public final RegisterUi settings;
    /**
     * Must be non-null: invoke calls length() on it, so a null throws before the keyboard is
     * hidden.
     */
    public final String user;
    public final MutableState activeFlag;
    public final MutableState queryState;

    public SearchKeyboardActions(String str, boolean z, RegisterUi registerUi, SoftwareKeyboardController focusResult,
        Function1 function1, MutableState mutableState, MutableState mutableState2,
        MutableState mutableState3, MutableState mutableState4) {
        this.user = str;
        this.isActive = z;
        this.settings = registerUi;
        this.keyboardController = focusResult;
        this.onSearch = function1;
        this.address = mutableState;
        this.name = mutableState2;
        this.activeFlag = mutableState3;
        this.queryState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver scope is only cast and null-checked; nothing is read from it.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        // Any failed condition skips all state writes and the search. Example: user "" only hides
        // the keyboard, and busy settings with a non-empty user do the same.
        if (this.user.length() > 0 && !this.isActive && !this.settings.busy) {
            State query = this.queryState;
            // The three states are written before onSearch runs. onSearch gets the query's value
            // read at that moment, cast to String.
            this.address.setValue(LookupMode.LOOKUP);
            Integer integer = 1;
            this.name.setValue(integer);
            this.activeFlag.setValue(Boolean.FALSE);
            this.onSearch.invoke((String) query.getValue());
        }
        // Runs after the search, and also when the search was skipped.
        this.keyboardController.hide();
        return Unit.INSTANCE;
    }
}
