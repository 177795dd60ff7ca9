/*
 * Checks toApiError: an HTTP error whose body has a JSON message field yields that message and its
 * status code, and any other failure yields the common network error string.
 */
package app.ui

import com.quavevio.garrevel.R
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorKtTest {

    /**
     * Builds a retrofit HttpException whose error response carries the given code and body.
     */
    private fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun httpBodyMessageWithStatusCode() {
        val error = http(404, """{"message":"gone"}""").toApiError()
        assertEquals("gone", error.errorMessage)
        assertEquals(404, error.statusCode)
    }

    @Test
    fun otherErrorsGetNetworkErrorString() {
        val text = RuntimeEnvironment.getApplication().getString(R.string.common_network_error)
        val unparsable = http(500, "<html>").toApiError()
        // An unparsable body loses its message but keeps 500 as the status code.
        assertEquals(text to 500, unparsable.errorMessage to unparsable.statusCode)
        assertEquals(text, IOException().toApiError().errorMessage)
    }
}
