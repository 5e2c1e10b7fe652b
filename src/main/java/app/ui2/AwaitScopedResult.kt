/*
 * Suspends until the state's value, read through snapshots, passes InvertBooleanEffect, and
 * returns that first passing value.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

internal suspend fun awaitScopedResult(stateHolder: MutableState<Boolean>): Any? =
    snapshotFlow { stateHolder.value }.first(InvertBooleanEffect(2, null) as suspend (Boolean) -> Boolean)
