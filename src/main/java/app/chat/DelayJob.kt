package app.chat

/**
 * The update checker's delay policy object. The checker builds one and, in this code, reads
 * nothing from it.
 */
internal class DelayJob
