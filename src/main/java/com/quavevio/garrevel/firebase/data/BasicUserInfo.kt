package com.quavevio.garrevel.firebase.data

import androidx.annotation.Keep

/**
 * A user's record under users/<uid>, read through DataSnapshot.getValue.
 */
@Keep
data class BasicUserInfo(
    val name: String? = null,
    val mobile: String? = null,
    val email: String? = null,
    val token: String? = null
)
