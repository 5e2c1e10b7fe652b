@file:JvmName("LogoBadge")

package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.DouPreset

/**
 * The DOU mascot badge of the file browser's empty and loading states: the avatar drawn from [seed]
 * at [size] dp, in [modifier]; [orbiting] animates it while something loads.
 */
@Composable
fun show(seed: String, size: Int, modifier: Modifier = Modifier, preset: DouPreset? = null, orbiting: Boolean = false) {
    Box(modifier) {
        AvatarUiKt.AgentAvatar(seed, size, null, preset, orbiting, false, false, currentComposer, 0)
    }
}
