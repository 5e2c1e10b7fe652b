@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The accessors of `var x by mutableStateOf(...)` that the screens' lambdas call.

fun setToggleValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setSwitchValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setMenuVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

/** What a one-word field keeps of the typed text: its first word, without spaces. */
fun firstNonBlankToken(text: String): String = text.trimStart().takeWhile { !it.isWhitespace() }

/** A routine's run time, in local time ("2025-01-31 08:05"). */
fun formatTimestamp(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

/** The tags of an agent as the tags field holds them: joined with "、" (commas also split). */
fun parseTags(text: String): List<String> =
    text.split('、', ',', '，').map { it.trim() }.filter { it.isNotEmpty() }
