package app.chat

class ChatRefreshJob(private val owner: L2.n_2) {
  suspend fun run() {
    owner.z()
  }
}
