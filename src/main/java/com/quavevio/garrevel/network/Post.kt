package com.quavevio.garrevel.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//
// request to server format
//
@Keep
data class Post(
    val mcode: String? = null,
    val device: String? = null,
    val agency: String? = null,

    val name: String? = null,
    val mobile: String? = null,

    @SerializedName(value = "parent_name")
    val parentName: String? = null,

    @SerializedName(value = "parent_mobile")
    val parentMobile: String? = null,

    @SerializedName(value = "image_url")
    val imageUrl: String? = null,

    @SerializedName(value = "call_date")
    val dateTime: String? = null,

    val lon: String? = null,
    val lat: String? = null
)
