/*
 * Interface for a byte destination that takes bytes from an okio Buffer, can be flushed, exposes a
 * Timeout, and is closeable.
 */
package io.sink

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface ByteSink : Closeable, Flushable {

    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
