/*
 * After a positive delay, frees the requester's focus and hides any keyboard controller;
 * non-positive delays do nothing.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

private suspend fun delayedRelease(
    delayMillis: Int,
    holder: FocusRequester,
    cleaner: SoftwareKeyboardController?,
) {
    if (delayMillis <= 0) return
    delay(delayMillis.toLong())
    holder.freeFocus()
    cleaner?.hide()
}
