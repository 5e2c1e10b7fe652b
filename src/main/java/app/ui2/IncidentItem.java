package app.ui2;

import app.model.Incident;
import java.util.List;

/**
 * Restart lambda for the incident composables. Kind 0 redraws the header; any other kind redraws
 * the list.
 */
public final class IncidentItem implements z2.e_2 {
    public final int kind;
    public final Incident incident;
    public final List items;
    public final z2.c_2 onClick;
    public final int changedFlags;

    public IncidentItem(Incident incident, List items, z2.c_2 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.incident = incident;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the composable with the caller's changed flags marked for recomposition.
    @Override
    public final Object h(Object composerArg, Object forceArg) {
        int kind = this.kind;
        O.q_2 composer = (O.q_2) composerArg;
        ((Integer) forceArg).intValue();
        // Kinds 1 and above run the same call, so a new kind must add its own case before default.
        switch (kind) {
            case 0:
                {
                    int updated = O.d_2.d0(changedFlags | 1);
                    ChatUtilsKt.incidentHeader(incident, items, onClick, composer, updated);
                    return m2.z_2.a;
                }
            case 1:
                {
                    int updated = O.d_2.d0(changedFlags | 1);
                    ChatUtilsKt.incidentList(incident, items, onClick, composer, updated);
                    return m2.z_2.a;
                }
            default:
                {
                    int updated = O.d_2.d0(changedFlags | 1);
                    ChatUtilsKt.incidentList(incident, items, onClick, composer, updated);
                    return m2.z_2.a;
                }
        }
    }
}
