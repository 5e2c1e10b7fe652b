/*
 * Uploads the session with its key and returns whatever the client's uploadSession returns.
 */
package app.chat

import app.data.SessionRecord
import app.util.ResultMapper

private suspend fun ChatViewModel.SessionRefreshCoroutine(session: SessionRecord): Any? =
    api.client.uploadSession(session, sessionKey(session), ResultMapper(4))
