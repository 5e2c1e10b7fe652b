package app.chat

import com.zallanor.edaclaw.android.MainActivity

private suspend fun MainActivity.ActivityTitleLoader() {
    // Loads the URL and opens it under a fixed title.
    val url = viewModel.loadTitle()
    openUrl(url, "社区")
}
