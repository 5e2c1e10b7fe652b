package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zallanor.edaclaw.android.R

/**
 * The startup splash drawn over the main screen until startup settles: the app's name on a plain
 * background. When [exiting] turns true it fades out over the 300 ms MainActivity waits before
 * removing it.
 */
@Composable
fun SplashScreen(modifier: Modifier, exiting: Boolean) {
    val alpha by animateFloatAsState(if (exiting) 0f else 1f, tween(300), label = "splash")
    Box(
        modifier.fillMaxSize().alpha(alpha).background(Color(0xFF16324F)),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(R.string.app_name), color = Color.White, fontSize = 34.sp, fontWeight = FontWeight.Bold)
    }
}
