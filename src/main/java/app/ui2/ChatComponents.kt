@file:JvmName("ChatComponents")

package app.ui2

import androidx.compose.runtime.MutableState

// The chat screen's components and the state accessors their lambdas call.

@JvmName("setFlag")
fun chatComponentsSetFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@JvmName("writeBoolean")
fun chatComponentsWriteBoolean(state: MutableState<Boolean>, value: Boolean) { state.value = value }
