package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.zallanor.edaclaw.android.MainActivity

/**
 * The main screen MainContent shows under its composition locals: the themed tree of
 * CallScreenContent. Mode 1 applies the appearance and font scale of [appState], then mode 0
 * draws the video player, the call controls, the voice picker and the computer dialog, and
 * MainContent2 inside a BoxWithConstraints does the screen routing, the panels and the splash.
 * The states are handed on in the order CallScreenContent's mode-1 constructor takes them; what
 * each holds is what CallScreenContent and MainContent2 read from it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen(
    appState: State<*>, // AppState
    activity: MainActivity,
    title: State<*>, // String: the window title
    callSession: State<*>, // Session2
    chat: State<*>, // ChatUiState
    video: State<*>, // VideoPlayback, null when no video plays
    voiceConfig: State<*>, // VoiceConfig
    voicePickerOpen: State<*>, // Boolean
    voices: State<*>, // Map of the voices the picker offers
    computer: State<*>, // ComputerUi
    routines: State<*>, // RoutinesState
    groupSettings: State<*>, // Map of conversation key to GroupChatSettings
    computerTab: State<*>, // ComputerTabUi
    notices: State<*>, // List of notices
) {
    // collectAsState hands out snapshot states that are MutableState underneath.
    CallScreenContent(
        appState as MutableState<Any?>, activity, title as MutableState<Any?>, callSession as MutableState<Any?>,
        chat as MutableState<Any?>, video as MutableState<Any?>, voiceConfig as MutableState<Any?>,
        voicePickerOpen as MutableState<Any?>, voices as MutableState<Any?>, computer as MutableState<Any?>,
        routines as MutableState<Any?>, groupSettings as MutableState<Any?>, computerTab as MutableState<Any?>,
        notices as MutableState<Any?>,
    ).invoke(currentComposer, 0)
}
