package app.chat

import androidx.compose.runtime.MutableState

/** Stores each value it is given in [state]; [kind] tells the call sites apart. */
class StateSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
