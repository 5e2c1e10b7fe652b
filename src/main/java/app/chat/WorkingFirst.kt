package app.chat

/** [keys] with the ones in [working] moved to the front; both parts keep their order. */
fun workingFirst(working: Set<String>, keys: List<String>): List<String> {
    val (busy, idle) = keys.partition { working.contains(it) }
    return busy + idle
}
