package com.quavevio.garrevel.network

import androidx.annotation.Keep
import u8.c_2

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

    @c_2(value = "parent_name")
    val parentName: String? = null,

    @c_2(value = "parent_mobile")
    val parentMobile: String? = null,

    @c_2(value = "image_url")
    val imageUrl: String? = null,

    @c_2(value = "call_date")
    val dateTime: String? = null,

    val lon: String? = null,
    val lat: String? = null
)
