package core

import okhttp3.Call

/** Cancellation hook of a suspended HTTP call: cancels the call when the coroutine is cancelled. */
class CallCanceller(private val call: Call, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
