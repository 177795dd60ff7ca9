package app.transport

import io.sink.z_2
import java.io.IOException

interface Connection {
    /**
     * Opening can fail with IOException, which callers must handle.
     */
    @Throws(IOException::class)
    fun open(): z_2
    fun close()
}
