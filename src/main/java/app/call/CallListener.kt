package app.call

/** Receives the microphone audio of a voice call, one captured PCM frame at a time. */
interface CallListener {
    /** [frame] holds [length] bytes of 16-bit mono PCM at 24 kHz, owned by the listener. */
    fun onFrame(frame: ByteArray, length: Int)
}
