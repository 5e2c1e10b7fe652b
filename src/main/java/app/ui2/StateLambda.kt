package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Sets the flag in [state] (kind 2) or clears it (kind 3); every other kind empties [state].
 * Kind 14 (the delete entry of a list item) sets the flag too.
 */
class StateLambda(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            2 -> true
            14 -> true
            3 -> false
            else -> null
        }
    }
}
