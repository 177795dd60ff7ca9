/*
 * Checks and requests Android runtime permissions: hasAllPermissions gives a yes or no,
 * getNotGrantedPermissions lists what is missing, requestMissingPermissions asks for exactly
 * those, and isAllGranted reads the grant results delivered afterwards.
 */
package garrevel.support

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * True from API 23, where runtime grants begin; below it, every permission counts as held.
     */
    private val isRuntimePermissionSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Stops at the first missing permission; an empty array yields true.
     */
    fun hasAllPermissions(context: Context, items: Array<String>): Boolean {
        if (!isRuntimePermissionSupported)
            return true

        for (permBase in items) {
            if (!hasPermission(context, permBase))
                return false
        }
        return true
    }

    private fun hasPermission(context: Context, perm: String): Boolean {
        return if (!isRuntimePermissionSupported) {
            true
        } else context.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true when nothing is missing or the activity is finishing; otherwise it requests
     * only the missing permissions under requestCode and returns false, so the caller waits for
     * the result callback.
     */
    fun requestMissingPermissions(
        activity: Activity, requestCode: Int,
        vararg permissions: String
    ): Boolean {
        val deniedPermissions = PermissionHelper.getNotGrantedPermissions(activity, *permissions)
        if (deniedPermissions.isNotEmpty() && !activity.isFinishing) {
            ActivityCompat.requestPermissions(
                activity,
                deniedPermissions, requestCode
            )
            return false
        }
        return true
    }

    /**
     * An empty result array gives false, so an interrupted request never reads as granted.
     */
    fun isAllGranted(grantResults: IntArray): Boolean {
        if (grantResults.isEmpty())
            return false
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    fun getNotGrantedPermissions(context: Context?, vararg permissions: String): Array<String> {
        val notGrantedPermissions = ArrayList<String>()
        // A null context gives an empty array, so nothing is reported missing.
        if (context == null) return notGrantedPermissions.toTypedArray()

        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notGrantedPermissions.add(it)
            }
        }
        return notGrantedPermissions.toTypedArray()
    }

}
