package app.chat

import com.zallanor.edaclaw.android.MainActivity

private suspend fun MainActivity.ProfileTitleLoader() {
    // Loads the URL and opens it under a fixed title.
    val url = viewModel.loadProfileTitle()
    openUrl(url, "用户中心")
}
