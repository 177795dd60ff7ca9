/*
 * A connection whose open() yields a ByteSink or throws IOException, and which close() ends.
 */
package app.transport

import io.sink.ByteSink
import java.io.IOException

interface Connection {
    @Throws(IOException::class)
    fun open(): ByteSink
    fun close()
}
