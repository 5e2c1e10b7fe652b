package app.ui2;

import app.chat.ChatUiState;

/**
 * Holds every argument of ChatActions.AgentDetailScreen, so h can call the screen again with the
 * same values and the composer it is given.
 */
public final class ScrollableContentLambda implements z2.e_2 {
    public final ChatUiState uiState;
    public final z2.a_2 onBack;
    public final z2.e_2 content;
    public final z2.e_2 header;
    public final z2.c_2 onSelect;
    public final z2.h_2 onSuspend;
    public final z2.c_2 onDelete;
    public final z2.c_2 onEdit;
    public final z2.a_2 onDismiss;
    public final String title;
    public final z2.c_2 onOpen;
    public final boolean enabled;
    public final String label;
    public final boolean visible;
    public final z2.c_2 onClick;
    public final z2.c_2 onLongClick;
    public final int changedFlags;
    public final int changedFlags2;

    public ScrollableContentLambda(
        ChatUiState uiState, z2.a_2 onBack, z2.e_2 content, z2.e_2 header, z2.c_2 onSelect, z2.h_2 onSuspend,
        z2.c_2 onDelete, z2.c_2 onEdit, z2.a_2 onDismiss, String title, z2.c_2 onOpen, boolean enabled,
        String label, boolean visible, z2.c_2 onClick, z2.c_2 onLongClick, int changedFlags, int changedFlags2) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.content = content;
        this.header = header;
        this.onSelect = onSelect;
        this.onSuspend = onSuspend;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.title = title;
        this.onOpen = onOpen;
        this.enabled = enabled;
        this.label = label;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on only in the first flag word. The second word is passed to O.d_2.d0
        // without any OR.
        int changed = O.d_2.d0(this.changedFlags | 1);
        int changed2 = O.d_2.d0(this.changedFlags2);
        ChatActions.AgentDetailScreen(this.uiState, this.onBack, this.content, this.header, this.onSelect, this.onSuspend,
            this.onDelete, this.onEdit, this.onDismiss, this.title, this.onOpen, this.enabled, this.label,
            this.visible, this.onClick, this.onLongClick, composer, changed, changed2);
        return m2.z_2.a;
    }
}
