/*
 * Keeps app settings in one private SharedPreferences file, reached through the application
 * instance. PrefKeys holds the key strings behind getters. Each setter writes one key through an
 * editor, and each getter reads one key with a fixed default. Most writes use apply(), which
 * updates memory at once and saves to disk in the background; saveLastChannelId and clearAll use
 * commit(), which writes synchronously.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.quavevio.garrevel.GarrevelApplication

object AppPreferences {

    object PrefKeys {
        private val lastUserId: String = "last_user_id"
        private val authToken: String = "auth_token"
        private val phoneNum: String = "login_phone_number"
        private val cameraId: String = "camera_id"
        private val autoSaveVideo: String = "auto_save_video"
        private val cameraResol: String = "camera_resol"
        private val cctvMode: String = "cctv_mode"
        private val firstRun: String = "first_run"
        private val lastChannelId: String = "last_channel_id"
        private val firebaseInvitationLink: String = "firebase_invitation_link"
        private val profileImgUrl: String = "profile_img_url"

        private val carrierName = "carrier_name"

        fun getAuthTokenKey() = authToken
        fun getLoginPhoneNumberKey() = phoneNum
        fun getAutoSaveVideoKey() = autoSaveVideo
        fun getCameraResolKey() = cameraResol
        fun getCctvModeKey() = cctvMode
        fun getFirstRunKey() = firstRun
        fun getFirebaseInvitationLinkKey() = firebaseInvitationLink
        fun getLastUserIdKey() = lastUserId
        fun getProfileImgUrlKey() = profileImgUrl
        fun getCarrierNameKey() = carrierName
    }

    /**
     * This is a getter rather than a stored value: every access fetches the preferences again
     * through GarrevelApplication.instance, and this object holds no reference to them.
     */
    private val prefs: SharedPreferences
        get() = GarrevelApplication.instance.let {
            it.getSharedPreferences("garrevel", Context.MODE_PRIVATE)
        }

    // Wipes everything except the stored invitation link
    @SuppressLint("ApplySharedPref")
    fun clearAll() {
        // The value read here comes from the invitation-link key, because getLastChannelId and
        // saveLastChannelId both use that key. If the key holds a link, clear() drops every key
        // and then only that link is written back. If it is absent, null is written back, which
        // removes the key, and the file ends up empty.
        val lastChannelId = getLastChannelId()
        prefs.edit().run {
            clear()
            commit()
        }
        saveLastChannelId(lastChannelId)
    }

    fun saveAuthToken(token: String) {
        prefs.edit()?.run {
            putString(PrefKeys.getAuthTokenKey(), token)
        }?.apply()
    }


    fun setAutoSaveVideo(confirm: Boolean) {
        prefs.edit()?.run {
            putBoolean(PrefKeys.getAutoSaveVideoKey(), confirm)
        }?.apply()
    }

    fun saveCarrierName(name: String) {
        prefs.edit()?.run {
            putString(PrefKeys.getCarrierNameKey(), name)
        }?.apply()
    }

    fun setCctvMode(isOn: Boolean) {
        prefs.edit()?.run {
            putBoolean(PrefKeys.getCctvModeKey(), isOn)
        }?.apply()
    }

    fun setFirstRun(isFirst: Boolean) {
        prefs.edit()?.run {
            putBoolean(PrefKeys.getFirstRunKey(), isFirst)
        }?.apply()
    }

    fun saveUserId(uid: String) {
        prefs.edit()?.run {
            putString(PrefKeys.getLastUserIdKey(), uid)
        }?.apply()
    }

    fun savePhoneNumber(phone: String) {
        prefs.edit()?.run {
            putString(PrefKeys.getLoginPhoneNumberKey(), phone)
        }?.apply()
    }



    fun getAuthToken(): String? =
        prefs.getString(PrefKeys.getAuthTokenKey(), null)

    fun isAutoSaveVideo(): Boolean =
        prefs.getBoolean(PrefKeys.getAutoSaveVideoKey(), false)

    fun isCameraResol(): Boolean =
        prefs.getBoolean(PrefKeys.getCameraResolKey(), false)

    fun getCarrierName(): String? =
        prefs.getString(PrefKeys.getCarrierNameKey(), null)

    fun isCctvMode(): Boolean =
        prefs.getBoolean(PrefKeys.getCctvModeKey(), false)

    /**
     * Unlike the other flags, this one defaults to true, so it reads true after a fresh install or
     * clearAll until setFirstRun(false) is stored.
     */
    fun isFirstRun(): Boolean =
        prefs.getBoolean(PrefKeys.getFirstRunKey(), true)

    /**
     * Reads the key returned by getFirebaseInvitationLinkKey, which is also the key
     * saveLastChannelId writes.
     */
    fun getLastChannelId(): String? =
        prefs.getString(PrefKeys.getFirebaseInvitationLinkKey(), null)

    fun getPhoneNumber(): String? =
        prefs.getString(PrefKeys.getLoginPhoneNumberKey(), null)

    fun getProfileImageUrl(): String? =
        prefs.getString(PrefKeys.getProfileImgUrlKey(), null)

    @SuppressLint("ApplySharedPref")
    fun saveLastChannelId(value: String?) {
        prefs.edit()?.run {
            putString(PrefKeys.getFirebaseInvitationLinkKey(), value)
        }?.commit()
    }
}
