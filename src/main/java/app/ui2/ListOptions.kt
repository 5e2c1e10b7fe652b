package app.ui2

/** The list settings handed through the conversation list to its manage layout. */
class ListOptions
