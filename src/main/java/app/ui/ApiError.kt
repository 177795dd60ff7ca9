/*
 * Throwable holding a Gson-mapped message field and an optional HTTP status.
 */
package app.ui

import com.google.gson.annotations.SerializedName

open class ApiError(
    @SerializedName("message")
    val errorMessage: String? = null
) : Throwable() {
    var statusCode: Int? = null
}
