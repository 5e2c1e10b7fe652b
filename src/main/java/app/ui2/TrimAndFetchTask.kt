/*
 * Returns search results for the current text, fetched only after the text has stayed unchanged
 * for 140 ms. Blank text gives an empty list at once.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.delay

@Composable
fun <T> rememberTrimmedQueryFlow(
    textState: State<String>,
    fetch: suspend (String) -> List<T>,
): List<T> {
    val state =
        produceState<List<T>>(emptyList(), textState.value, fetch) {
            // Each change to the text restarts this producer and cancels a pending delay or fetch,
            // so typing "ab" quickly fetches only "ab". Earlier results stay visible until a new
            // fetch finishes.
            val trimmed = textState.value.trim().toString()
            if (trimmed.length == 0) {
                value = emptyList()
                return@produceState
            }
            // Debounce typing before fetching.
            delay(140L)
            value = fetch(trimmed)
        }
    return state.value
}
