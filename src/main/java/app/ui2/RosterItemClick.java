package app.ui2;

public final class RosterItemClick implements z2.a_2 {
    public final int kind;
    public final z2.c_2 onSelect;
    public final SortedAgent holder;

    public RosterItemClick(z2.c_2 onSelect, SortedAgent holder, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        m2.z_2 unit;
        // Both kinds do the same thing: pass the holder's agent id to onSelect.
        switch (this.kind) {
            case 0:
                this.onSelect.i(this.holder.agent.id);
                unit = m2.z_2.a;
                break;
            default:
                this.onSelect.i(this.holder.agent.id);
                unit = m2.z_2.a;
                break;
        }
        return unit;
    }
}
