package delivery

/** Tells the send-queue worker whether it may go on; it stops at the first closed check. */
fun interface ProcessingGate {
    fun isOpen(): Boolean
}
