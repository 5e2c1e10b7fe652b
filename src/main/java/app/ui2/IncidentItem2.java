/*
 * Restart lambda for the incident composables: invoke recomposes ChatUtilsKt.incidentHeader when
 * kind is 0 and ChatUtilsKt.incidentList for any other kind, passing back the stored incident,
 * items and onClick along with the stored changed flags.
 */
package app.ui2;

import app.model.Incident;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IncidentItem2 implements Function2 {
    public final int kind;
    public final Incident incident;
    public final List items;
    public final Function1 onClick;
    /**
     * The caller's flags are stored as given; invoke ORs in bit 0 before calling
     * updateChangedFlags, so a stored 4 is sent on as 4 | 1 = 5.
     */
    public final int changedFlags;

    public IncidentItem2(Incident incident, List items, Function1 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.incident = incident;
        this.items = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the composable with the caller's changed flags marked for recomposition.
    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ChatUtilsKt.incidentHeader(incident, items, onClick, composer, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ChatUtilsKt.incidentList(incident, items, onClick, composer, updated);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 takes the same path as kind 1 and recomposes the list.
            default:
                {
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ChatUtilsKt.incidentList(incident, items, onClick, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
