package app.ui2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.ChatUiState;
import app.model.Session2;
import app.model.VoiceConfig;

/**
 * Each constructor fixes variant (0, 1 or 2), and the shared fields hold different types per
 * variant. h casts them without a check, so fields and variant must agree.
 */
public final class ScreenContent4 implements z2.e_2 {
    public final int variant;
    public final int changed;
    public final Object options;
    public final z2.c_2 onSelect;
    public final Object state;
    public final Object subject;
    public final Object items;
    public final String label;
    public final Object action;
    public final Object handler;
    public final Object extras;

    public ScreenContent4(ChatUiState chatUiState, z2.c_2 function1, z2.c_2 function12, z2.e_2 function2, z2.c_2 function13, String str, GrokSidebarActions grokSidebarActions, z2.c_2 function14, z2.c_2 function15, int i) {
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
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                ((Integer) obj2).intValue();
                int d0 = O.d_2.d0(this.changed | 1);
                String str = this.label;
                Set set = (Set) this.options;
                Map map = (Map) this.extras;
                AgentScreens.collaborationPage(str, (String) this.state, (List) this.items, (List) this.subject, (List) this.handler, (z2.a_2) this.action, this.onSelect, set, map, composer, d0);
                return m2.z_2.a;
            case 1:
                O.q_2 composer2 = (O.q_2) obj;
                ((Integer) obj2).intValue();
                int d02 = O.d_2.d0(this.changed | 1);
                z2.c_2 function1 = (z2.c_2) this.options;
                z2.c_2 function12 = (z2.c_2) this.extras;
                // options and extras hold callbacks in this variant and are passed to
                // renderSidebar in that order.
                AgentScreens.renderSidebar((ChatUiState) this.state, this.onSelect, (z2.c_2) this.items, (z2.e_2) this.subject, (z2.c_2) this.handler, this.label, (GrokSidebarActions) this.action, function1, function12, composer2, d02);
                return m2.z_2.a;
            default:
                O.q_2 composer3 = (O.q_2) obj;
                ((Integer) obj2).intValue();
                int d03 = O.d_2.d0(this.changed | 1);
                List list = (List) this.items;
                z2.c_2 function13 = this.onSelect;
                z2.c_2 function14 = (z2.c_2) this.extras;
                // In this variant options holds the VoiceConfig and extras the second callback, so
                // the fields do not line up with their names.
                CallScreenKt.CallControls((Session2) this.state, this.label, list, (String) this.subject, (z2.a_2) this.handler, (z2.a_2) this.action, (VoiceConfig) this.options, function13, function14, composer3, d03);
                return m2.z_2.a;
        }
    }

    public ScreenContent4(Session2 session2, String str, List list, String str2, z2.a_2 function0, z2.a_2 function02, VoiceConfig voiceConfig, z2.c_2 function1, z2.c_2 function12, int i) {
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

    public ScreenContent4(String str, String str2, List list, List list2, List list3, z2.a_2 function0, z2.c_2 function1, Set set, Map map, int i) {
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
