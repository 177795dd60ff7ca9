package com.quavevio.garrevel.fcm.send

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A push message: the data to deliver and the device token it goes to.
 */
@Keep
class RequestNotification {
    @SerializedName("data")
    var sendNotificationDataModel: SendNotificationDataModel? = null

    @SerializedName("to")
    var token: String? = null
}
