/*
 * Zero-argument action that hides a shown element and then runs field-error dispatch. invoke first
 * writes false to showState and only then calls AgentScreens.dispatchFieldErrors with the three
 * maps, the actions object, both callbacks and key. Because of this order, the state change has
 * already happened even if dispatch throws.
 */
package app.ui2;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class FolderLoader implements Function0 {
    public final String key;
    public final MutableState showState;
    public final LinkedHashMap entries;
    public final GrokSidebarActions actions;
    public final LinkedHashMap moreEntries;
    public final LinkedHashMap otherEntries;
    public final Function1 callback;
    public final Function1 otherCallback;

    /**
     * key is the first constructor argument but the last argument to dispatchFieldErrors. The maps
     * are held by reference and passed on as they are.
     */
    public FolderLoader(String key, MutableState showState, LinkedHashMap entries, GrokSidebarActions actions, LinkedHashMap moreEntries, LinkedHashMap otherEntries, Function1 callback, Function1 otherCallback) {
        this.key = key;
        this.showState = showState;
        this.entries = entries;
        this.actions = actions;
        this.moreEntries = moreEntries;
        this.otherEntries = otherEntries;
        this.callback = callback;
        this.otherCallback = otherCallback;
    }

    @Override
    public final Object invoke() {
        this.showState.setValue(Boolean.FALSE);
        AgentScreens.dispatchFieldErrors(this.entries, this.actions, this.moreEntries, this.otherEntries, this.callback, this.otherCallback, this.key);
        return Unit.INSTANCE;
    }
}
