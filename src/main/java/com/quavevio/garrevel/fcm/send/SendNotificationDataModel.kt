/*
 * The data payload of RequestNotification, serialized by Gson as a protect field.
 */
package com.quavevio.garrevel.fcm.send

import androidx.annotation.Keep

@Keep
data class SendNotificationDataModel(val protect: Boolean)
