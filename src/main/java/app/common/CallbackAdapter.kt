package app.common

/** Hands both arguments on to [callback]; [kind] tells the call sites apart. */
class CallbackAdapter(val kind: Int, val callback: (Any?, Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        callback(first, second)
    }
}
