package app.model

import java.io.File
import java.io.RandomAccessFile

/** Reads the chunks of [file] for a chunked upload. */
class FileChunkSource(private val file: File) {

    /** Reads [length] bytes starting at [offset]. */
    fun read(offset: Long, length: Int): ByteArray {
        RandomAccessFile(file, "r").use { input ->
            val bytes = ByteArray(length)
            input.seek(offset)
            input.readFully(bytes)
            return bytes
        }
    }
}
