/*
 * Clears the pending state, then applies at most one choice: the location if one is present,
 * otherwise the uri. Each of them goes one of two ways depending on its prefer flag.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.model.AgentSummary;
import app.model.ConversationGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationStateAction implements Function0 {
    public final AgentSummary location;
    public final boolean preferLocation;
    public final ConversationGroup uri;
    public final boolean preferUri;
    public final Function1 locationSetter;
    public final Function1 uriSetter;
    public final MutableState pendingSetter;
    public final MutableState locationState;
    public final MutableState uriState;

    public LocationStateAction(AgentSummary location, boolean preferLocation, ConversationGroup uri, boolean preferUri, Function1 locationSetter, Function1 uriSetter, MutableState pendingSetter, MutableState locationState, MutableState uriState) {
        this.location = location;
        this.preferLocation = preferLocation;
        this.uri = uri;
        this.preferUri = preferUri;
        this.locationSetter = locationSetter;
        this.uriSetter = uriSetter;
        this.pendingSetter = pendingSetter;
        this.locationState = locationState;
        this.uriState = uriState;
    }

    @Override public final Object invoke() {
        // The pending value is cleared before any branch, so it is cleared even when both location
        // and uri are null.
        pendingSetter.setValue(null);
        // A non-null location always wins over the uri: with its prefer flag it goes to
        // locationState, and without it the same location object goes to uriState.
        if ((location != null) && preferLocation) {
            locationState.setValue(location);
        } else if (location != null) {
            uriState.setValue(location);
        } else if ((uri != null) && preferUri) {
            // The uri goes through the callbacks instead of a state, locationSetter when preferred
            // and uriSetter otherwise.
            locationSetter.invoke(uri);
        } else if (uri != null) {
            uriSetter.invoke(uri);
        }
        return Unit.INSTANCE;
    }
}
