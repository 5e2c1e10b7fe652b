package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsSyncJob(private val owner: ChatViewModel) {
  suspend fun run() {
    val options = withContext(Dispatchers.IO) {
      runCatching { owner.apiClient.registerOptions() }.getOrNull()
    }
    val state = owner.stateFlow.value
    if (state.register.open) {
      owner.stateFlow.value =
        state.copy(
          register = state.register.copy(options = options),
        )
    }
  }
}
