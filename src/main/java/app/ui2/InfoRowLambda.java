package app.ui2;

/**
 * Forwards title, startMillis, endMillis, subtitle and onClick, in that order, to
 * AgentScreens.drawLabel.
 */
public final class InfoRowLambda implements z2.e_2 {
    public final long startMillis;
    public final String title;
    public final long endMillis;
    public final String subtitle;
    public final z2.a_2 onClick;
    public final int changedFlags;

    public InfoRowLambda(String str, long j, long j2, String str2, z2.a_2 function0, int i) {
        this.title = str;
        this.startMillis = j;
        this.endMillis = j2;
        this.subtitle = str2;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        ((Number) obj2).intValue();
        // changedFlags is passed with its low bit set.
        int d0 = O.d_2.d0(this.changedFlags | 1);
        AgentScreens.drawLabel(this.title, this.startMillis, this.endMillis, this.subtitle, this.onClick, composer, d0);
        return m2.z_2.a;
    }
}
