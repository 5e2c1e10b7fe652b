package app.chat

import com.zallanor.edaclaw.android.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class ProfileTitleLoader(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(activity) {
    // Loads the URL and opens it under a fixed title.
    val url = viewModel.loadProfileTitle()
    openUrl(url, "用户中心")
    }
}
