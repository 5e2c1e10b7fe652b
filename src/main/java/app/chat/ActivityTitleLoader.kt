/*
 * Suspend action run on the activity: it asks the view model for a URL through loadTitle, then
 * opens that URL with openUrl under a fixed label.
 */
package app.chat

import com.zallanor.edaclaw.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** completion is the unused slot of the Java call site. */
internal class ActivityTitleLoader @JvmOverloads constructor(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(activity) {
    val url = viewModel.loadTitle()
    openUrl(url, "社区")
    }
}
