package app.chat

import app.model.WorkspaceFile
import kotlinx.coroutines.delay

class ClearPendingNoticeJob(
  private val owner: ChatViewModel,
  private val activeFolderPath: String,
) {
  suspend fun run() {
    delay(owner.controller.timeoutMillis)
    val state = owner.controller.state.value
    val file = state.workspaceFile
    // Still waiting on the same folder after the delay: show a timeout notice.
    if (state.workspaceOpen &&
      file != null &&
      file.loading &&
      file.path == activeFolderPath
    ) {
      owner.controller.showWorkspaceFile(
          WorkspaceFile.withError(file,
            "工作空间目录没有回音。中心可能还没接住这一帧。", 0,
          ),
        )
    }
  }
}
