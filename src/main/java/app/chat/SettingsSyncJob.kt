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
      // RegisterUi mask 126 replaces only options (a failed load keeps the current ones); AppState
      // marker 133693439 replaces only register.
      owner.stateFlow.value =
        AppState.copy(
          state, null, null, null, 0f, false, null, false, false, null, false, false, false, false, false, 0, false,
          null, false, null, RegisterUi.copy(state.register, false, null, null, null, null, false, options ?: state.register.options, 126),
          null, false, null, false, null, false, 133693439,
        )
    }
  }
}
