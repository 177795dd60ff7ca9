package app.ui

import com.quavevio.garrevel.R
import com.quavevio.garrevel.GarrevelApplication
import json.JsonConverter
import retrofit2.HttpException

fun Throwable.toApiError(): ApiError {
    // Lazy, so the string resource is read only when a fallback is actually needed.
    val defaultErrorMessage = lazy {
        GarrevelApplication.getInstance().getString(R.string.common_network_error)
    }
    val error = when (this) {
        is HttpException -> {
            try {
                // A missing response or body yields null and gets the default below. Unparsable
                // JSON gets the default through the catch.
                response()?.errorBody()?.string()?.let {
                    JsonConverter().fromJson(it, ApiError::class.java)
                }
            } catch (e: Exception) {
                ApiError(defaultErrorMessage.getDefaultErrorMessage())
            }?.apply {
                // The status code is attached whether the body parsed or the default was used.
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
