package app.chat

import kotlinx.coroutines.delay

class ClearPendingNoticeJob(
  private val owner: ChatViewModel,
  private val activeFolderPath: String,
) {
  suspend fun run() {
    delay(owner.workspaceNoticeDelayMs)
    val state = owner.stateFlow.value
    val file = state.workspaceFile
    // Still waiting on the same folder after the delay: show a timeout notice.
    if (state.workspaceActive &&
      file != null &&
      file.loading &&
      file.path == activeFolderPath
    ) {
      owner.stateFlow.value =
        state.copy(
          workspaceFile = file.withError(
            "工作空间目录没有回音。中心可能还没接住这一帧。",
          ),
        )
    }
  }
}
