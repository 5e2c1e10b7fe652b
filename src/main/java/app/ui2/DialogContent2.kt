/*
 * Wraps a composable lambda as a Compose-callable function whose behaviour is picked by index.
 * Index 0 stretches the hosting dialog window to full screen before drawing the content, and any
 * other index draws the content with the theme's medium body text style. Both paths do no work
 * when Compose reports that the call can be skipped.
 */
package app.ui2

import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import android.view.ViewGroup
import androidx.compose.material3.ProvideTextStyle
import app.ui3.ThemeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda

class DialogContent2(
    private val content: ComposableLambda,
    private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects impl; every other value, negative ones included, goes to impl2.
        when(index) {
            0->this.impl(composer,changed)
            else->this.impl2(composer,changed)
        }

    }
    @OptIn(InternalComposeApi::class)
    private fun impl(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and composer.getSkipping() is true.
        if (changed and 0b11 != 2 || !composer.skipping) {
            // The local view's parent must be a DialogWindowProvider, so impl works only inside a
            // dialog; anywhere else this cast throws.
            val dialogWindowProvider =
                (composer.consume(
                    LocalView
                ) as View).parent as DialogWindowProvider
            val window = dialogWindowProvider.window
            // Effect is remembered and recreated only when the dialog window changes; it lets the
            // dialog window fill the screen.
            composer.startReplaceGroup(-1998359027)
            val windowChanged: Boolean = composer.changedInstance(window)
            val remembered: Any? = composer.rememberedValue()
            val c: Any? = if (windowChanged || remembered === Composer.Empty) {
                val created = { window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
                composer.updateRememberedValue(created)
                created
            } else {
                remembered
            }
            @Suppress("UNCHECKED_CAST")
            val effect = c as () -> Unit
            composer.endReplaceGroup()
            // Recorded side effects run after the composition is applied, so the window is resized
            // once this pass commits, not during composition.
            composer.recordSideEffect(effect)
            content.invoke(composer, 0)
        } else {
            // Keeps the previously composed content in place when the call is skipped.
            composer.skipToGroupEnd()
        }

    }

    // content with the body-text style.
    @Suppress("UNCHECKED_CAST")
    private val bodyText: @Composable () -> Unit = {
        ProvideTextStyle(ThemeDefaults.typographyStyles.bodyMedium, content as @Composable () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private fun impl2(composer: Composer, changed: Int) {
        // Same skip test as impl.
        if (changed and 0b11 != 2 || !composer.skipping) {
            (bodyText as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }

    }

}
