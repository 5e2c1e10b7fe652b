package app.ui2;

import app.model.ChatMessage;
import java.util.List;

/**
 * Recomposition lambda that calls ChatMessageList again with the captured arguments.
 */
public final class ListContentWrapper implements z2.e_2 {

    public final ChatMessage state;
    public final boolean enabled;
    public final int kind;
    public final long key;
    public final List items;
    public final z2.e_2 content;
    public final z2.c_2 header;
    public final int flags;

    public ListContentWrapper(ChatMessage state, long key, List items, boolean enabled, z2.e_2 content, z2.c_2 header, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.key = key;
        this.items = items;
        this.enabled = enabled;
        this.content = content;
        this.header = header;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Both kinds make the identical call.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The low bit of flags is forced on before the value is passed to ChatMessageList.
                int d0 = O.d_2.d0(this.flags | 1);
                ChatUtilsKt.ChatMessageList(this.state, this.key, this.items, this.enabled, this.content, this.header, (O.q_2) obj, d0);
                return m2.z_2.a;
            default:
                ((Integer) obj2).intValue();
                int d02 = O.d_2.d0(this.flags | 1);
                ChatUtilsKt.ChatMessageList(this.state, this.key, this.items, this.enabled, this.content, this.header, (O.q_2) obj, d02);
                return m2.z_2.a;
        }
    }
}
