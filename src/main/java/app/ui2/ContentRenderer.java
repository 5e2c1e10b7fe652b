package app.ui2;

public final class ContentRenderer implements z2.e_2 {
    public final z2.a_2 content;
    public final z2.a_2 leadingContent;
    public final z2.a_2 trailingContent;
    public final int changedFlags;
    public final int kind;

    public ContentRenderer(z2.a_2 content, z2.a_2 leadingContent, z2.a_2 trailingContent, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        m2.z_2 unit;
        int kind = this.kind;
        O.q_2 composer = (O.q_2) obj;
        ((Integer) obj2).getClass();
        // Both kinds render the same ActionRow.
        switch (kind) {
            case 0: {
                // The low bit of changedFlags is always set before it goes through O.d_2.d0.
                int flags = O.d_2.d0(this.changedFlags | 1);
                z2.a_2 leading = this.leadingContent;
                z2.a_2 trailing = this.trailingContent;
                ChatActions.ActionRow(this.content, leading, trailing, composer, flags);
                unit = m2.z_2.a;
                break;
            }
            default: {
                int flags = O.d_2.d0(this.changedFlags | 1);
                z2.a_2 leading = this.leadingContent;
                z2.a_2 trailing = this.trailingContent;
                ChatActions.ActionRow(this.content, leading, trailing, composer, flags);
                unit = m2.z_2.a;
                break;
            }
        }
        return unit;
    }
}
