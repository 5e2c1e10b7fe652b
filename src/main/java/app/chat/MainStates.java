package app.chat;

import androidx.compose.runtime.State;
import app.model.RoutinesState;
import app.model.VoiceConfig;
import java.util.Map;

/**
 * Reads of the states MainContent collects (the `by collectAsState()` delegates): each returns
 * the state's current value as its type.
 */
public final class MainStates {
    private MainStates() {
    }

    public static final ChatUiState chatUi(State state) {
        return (ChatUiState) state.getValue();
    }

    public static final ComputerTabUi computerTab(State state) {
        return (ComputerTabUi) state.getValue();
    }

    public static final Map groupSettings(State state) {
        return (Map) state.getValue();
    }

    public static final RoutinesState routines(State state) {
        return (RoutinesState) state.getValue();
    }

    public static final VoiceConfig voiceConfig(State state) {
        return (VoiceConfig) state.getValue();
    }

    public static final AppState homeUi(State state) {
        return (AppState) state.getValue();
    }
}
