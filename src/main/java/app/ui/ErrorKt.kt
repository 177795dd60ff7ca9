/*
 * Turns any throwable into an ApiError. For an HttpException, the error body is parsed with Gson
 * and the status code is attached. An existing ApiError is passed through unchanged. If the body
 * is missing, the message falls back to the common network error text without a status code; if
 * parsing fails, it gets that text with the code.
 */
package app.ui

import com.quavevio.garrevel.R
import com.quavevio.garrevel.GarrevelApplication
import com.google.gson.Gson
import retrofit2.HttpException

fun Throwable.toApiError(): ApiError {
    // Lazy, so the application string is only read when a fallback is needed.
    val defaultErrorMessage = lazy {
        GarrevelApplication.instance.getString(R.string.common_network_error)
    }
    val error = when (this) {
        is HttpException -> {
            try {
                response()?.errorBody()?.string()?.let {
                    Gson().fromJson(it, ApiError::class.java)
                }
            } catch (e: Exception) {
                ApiError(defaultErrorMessage.getDefaultErrorMessage())
            }?.apply {
                statusCode = response()?.code()
            }
        }
        is ApiError -> this
        else -> null
    }
    return error ?: ApiError(defaultErrorMessage.getDefaultErrorMessage())
}

private fun Lazy<String>.getDefaultErrorMessage() =
    value
