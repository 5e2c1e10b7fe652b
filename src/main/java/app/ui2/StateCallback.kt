package app.ui2

import androidx.compose.runtime.MutableState

/** Clears [state], then hands the value on to [callback]; [kind] tells the call sites apart. */
class StateCallback(val callback: (Any?) -> Unit, val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = null
        callback(value)
    }
}
