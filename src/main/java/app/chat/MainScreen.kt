package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.zallanor.edaclaw.android.MainActivity

/**
 * The main screen MainContent shows under its composition locals: the themed tree of
 * CallScreenContent (mode 1 applies the appearance and font scale of [style], then mode 0 draws
 * the video player, call controls and dialogs, and MainContent2 inside a BoxWithConstraints with
 * the screen routing, the panels and the splash). The states are handed on in the order
 * CallScreenContent's mode-1 constructor takes them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen(
    style: State<*>,
    activity: MainActivity,
    title: State<*>,
    callSession: State<*>,
    chat: State<*>,
    video: State<*>,
    device: State<*>,
    banner: State<*>,
    map: State<*>,
    computer: State<*>,
    first: State<*>,
    second: State<*>,
    third: State<*>,
    fourth: State<*>,
) {
    // collectAsState hands out snapshot states that are MutableState underneath.
    CallScreenContent(
        style as MutableState<Any?>, activity, title as MutableState<Any?>, callSession as MutableState<Any?>,
        chat as MutableState<Any?>, video as MutableState<Any?>, device as MutableState<Any?>,
        banner as MutableState<Any?>, map as MutableState<Any?>, computer as MutableState<Any?>,
        first as MutableState<Any?>, second as MutableState<Any?>, third as MutableState<Any?>,
        fourth as MutableState<Any?>,
    ).invoke(currentComposer, 0)
}
