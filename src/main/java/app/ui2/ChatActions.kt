@file:JvmName("ChatActions")

package app.ui2

import androidx.compose.runtime.MutableState

// The agent and chat action composables' helpers (app.chat.ChatActions is another class). The
// same accessors stand in other holders too, so each has its own Kotlin name.

@JvmName("setFlag")
fun chatActionsSetFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@JvmName("setMenuVisible")
fun chatActionsSetMenuVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@JvmName("setSwitchValue")
fun chatActionsSetSwitchValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }
