package app.ui2

import androidx.compose.runtime.MutableState

/** Clears [state], then runs [action]; [kind] tells the call sites apart. */
class StateAction(val action: () -> Unit, val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    /** Flag actions on a Boolean [state] (WorkspaceSheet): kind 4 sets it, 5 clears it, 6 flips it. */
    constructor(state: MutableState<Any?>, kind: Int) : this({}, state, kind)

    override fun invoke() {
        when (kind) {
            4 -> state.value = true
            5 -> state.value = false
            6 -> state.value = !(state.value as Boolean)
            else -> {
                state.value = null
                action()
            }
        }
    }
}
