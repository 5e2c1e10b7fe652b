package app.chat

import androidx.compose.runtime.MutableState
import com.zallanor.edaclaw.android.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the signed-in user changes (the key CallScreenContent passes): the update checker
 * follows the new account. completion is the unused slot of the Java call site.
 */
class ChatSyncEffect(
    @Suppress("UNUSED_PARAMETER") chatState: MutableState<*>,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.syncer.onReleaseChanged()
    }
}
