/*
 * Reads the operator name and line-1 number, returning null instead of throwing when the read
 * raises SecurityException.
 */
package app.ui

import android.annotation.SuppressLint
import android.telephony.TelephonyManager

fun TelephonyManager.getNetworkOperatorNameOrNull(): String? = try {
    networkOperatorName
} catch (e: SecurityException) {
    null
}

@SuppressLint("HardwareIds")
fun TelephonyManager.getLine1NumberOrNull(): String? = try {
    line1Number
} catch (e: SecurityException) {
    null
}
