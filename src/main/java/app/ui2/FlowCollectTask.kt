/*
 * Copies each distinct value of enterError into snapshot.enterError, starting with the current
 * one, for as long as the effect runs with the same snapshot and state.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun EntryFlowEffects(
    snapshot: EntryNavigationSnapshot,
    enterError: State<EntryError?>,
) {
    LaunchedEffect(snapshot, enterError) {
        snapshotFlow { enterError.value }
            .collectLatest { error -> snapshot.enterError = error }
    }
}
