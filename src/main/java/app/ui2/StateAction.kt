package app.ui2

import androidx.compose.runtime.MutableState

/** Clears [state], then runs [action]; [kind] tells the call sites apart. */
class StateAction(val action: () -> Unit, val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = null
        action()
    }
}
