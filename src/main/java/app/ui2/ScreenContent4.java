/*
 * Re-invokes one of three screen composables with stored arguments, as a two-argument composer
 * callback. Variant 0 calls `AgentScreens.collaborationPage`, variant 1 calls
 * `AgentScreens.renderSidebar`, and any other variant calls `CallScreenKt.CallControls`. Each
 * constructor fixes its own variant and spreads its arguments over shared generic fields, which
 * `invoke` casts back by position. Every branch ORs 1 into the stored flags and passes them
 * through `updateChangedFlags`.
 */
package app.ui2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.ChatUiState;
import app.model.Session2;
import app.model.VoiceConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The generic fields hold different types per variant. For example, `state` is a `String` in 0, a
 * `ChatUiState` in 1 and a `Session2` in 2.
 */
public final class ScreenContent4 implements Function2 {
    public final int variant;
    public final int changed;
    public final Object options;
    public final Function1 onSelect;
    public final Object state;
    public final Object subject;
    public final Object items;
    public final String label;
    public final Object action;
    public final Object handler;
    public final Object extras;

    /**
     * Sidebar constructor. The fourth and fifth function arguments land in `options` and `extras`,
     * not next to the others.
     */
    public ScreenContent4(ChatUiState chatUiState, Function1 function1, Function1 function12, Function2 function2, Function1 function13, String str, GrokSidebarActions grokSidebarActions, Function1 function14, Function1 function15, int i) {
        this.variant = 1;
        this.state = chatUiState;
        this.onSelect = function1;
        this.items = function12;
        this.subject = function2;
        this.handler = function13;
        this.label = str;
        this.action = grokSidebarActions;
        this.options = function14;
        this.extras = function15;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.label;
                Set set = (Set) this.options;
                Map map = (Map) this.extras;
                // `state` becomes the second string, `items`, `subject` and `handler` become the
                // three lists, and `action` becomes the callback without arguments.
                AgentScreens.collaborationPage(str, (String) this.state, (List) this.items, (List) this.subject, (List) this.handler, (Function0) this.action, this.onSelect, set, map, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.options;
                Function1 function12 = (Function1) this.extras;
                // The sidebar takes its functions back from `onSelect`, `items`, `subject`,
                // `handler`, `options` and `extras`, in the order they were stored.
                AgentScreens.renderSidebar((ChatUiState) this.state, this.onSelect, (Function1) this.items, (Function2) this.subject, (Function1) this.handler, this.label, (GrokSidebarActions) this.action, function1, function12, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = (List) this.items;
                Function1 function14 = (Function1) this.extras;
                // `handler` and `action` are the two callbacks without arguments, and `options` is
                // the voice configuration.
                CallScreenKt.CallControls((Session2) this.state, this.label, list, (String) this.subject, (Function0) this.handler, (Function0) this.action, (VoiceConfig) this.options, this.onSelect, function14, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Call-controls constructor. The second string goes into `subject`, not `label`.
     */
    public ScreenContent4(Session2 session2, String str, List list, String str2, Function0 function0, Function0 function02, VoiceConfig voiceConfig, Function1 function1, Function1 function12, int i) {
        this.variant = 2;
        this.state = session2;
        this.label = str;
        this.items = list;
        this.subject = str2;
        this.handler = function0;
        this.action = function02;
        this.options = voiceConfig;
        this.onSelect = function1;
        this.extras = function12;
        this.changed = i;
    }

    /**
     * Collaboration-page constructor. `state` holds a string here, and the set and map go into
     * `options` and `extras`.
     */
    public ScreenContent4(String str, String str2, List list, List list2, List list3, Function0 function0, Function1 function1, Set set, Map map, int i) {
        this.variant = 0;
        this.label = str;
        this.state = str2;
        this.items = list;
        this.subject = list2;
        this.handler = list3;
        this.action = function0;
        this.onSelect = function1;
        this.options = set;
        this.extras = map;
        this.changed = i;
    }
}
