/*
 * Shows a fullscreen splash that can appear over the lock screen, then decides where the app goes
 * next. On creation it starts a dynamic-link lookup that may store a channel id, and it asks a
 * Firebase stream for a server value. A value above a fixed threshold leads to an update prompt,
 * and a failure leads to a network prompt. Otherwise, an intent carrying a "body" extra is sent at
 * once to the viewer or to login, and any other intent waits and then goes to the pager or the
 * main screen. Rx subscriptions are disposed through destroyBag, and pending handler callbacks are
 * cleared in onDestroy.
 */
package com.quavevio.garrevel.ui

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.quavevio.garrevel.R
import com.quavevio.garrevel.login.LoginActivity
import com.quavevio.garrevel.webrtc.ViewerConnectActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import app.ui.base.BaseProgressActivity
import app.util.AppPreferences
import app.ui.showConfirmDialogRes
import app.ui.subscribeSingleOnIoObserveOnMain
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.login.createLoginIntent
import garrevel.support.ToegleLogger
import garrevel.support.ExternalIntents
import app.remote.AuthHelper
import app.firebase.rx.FirebaseStreams
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class SplashActivity : BaseProgressActivity() {
    private lateinit var analytics: FirebaseAnalytics
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The link lookup finishes asynchronously and only writes preferences, so the routing
        // below never waits for it.
        fetchDynamicLink()

        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // These decor-view flags are applied before the layout is set. The window flags above also
        // wake the screen, keep it on and dismiss the keyguard.
        window.decorView.systemUiVisibility = fullscreenFlags()

        setContentView(R.layout.activity_splash)
        analytics = FirebaseAnalytics.getInstance(this)
        // Nothing navigates until the server stream emits or fails. This call is the only entry
        // into routing.
        checkForcedUpdate()
    }

    private fun checkForcedUpdate() {
        // The doOnSuccess and doOnError side effects do all the work here, and the final
        // subscribeBy only logs errors. For example, a value of 1_625_001_901 shows the update
        // dialog, while a value equal to the threshold routes normally.
        FirebaseStreams.observeServerTimeOffset()
            .doOnSuccess {
                // A server value above this threshold means the installed build must be updated
                if (1_625_001_900L < it) {
                    // Confirming opens the market page for the package. Either answer finishes the
                    // splash, so routeFromIntent is never reached on this branch.
                    showConfirmDialogRes(
                        R.string.main_force_update,
                        R.string.confirm
                    )
                        .doOnSuccess { confirm ->
                            if (confirm) {
                                startActivity(ExternalIntents.marketIntent("com.quavevio.garrevel"))
                            }
                            finish()
                        }
                        .subscribeBy(ToegleLogger::error)
                        .addTo(destroyBag)
                } else {
                    routeFromIntent()
                }
            }
            .doOnError {
                // Any error from the stream shows this dialog. Confirming opens network settings,
                // and the splash finishes either way.
                showConfirmDialogRes(
                    R.string.error_network,
                    R.string.confirm
                )
                    .doOnSuccess { confirm ->
                        if (confirm) {
                            startActivity(ExternalIntents.networkSettingsIntent())
                        }
                        finish()
                    }
                    .subscribeBy(ToegleLogger::error)
                    .addTo(destroyBag)
            }
            .subscribeSingleOnIoObserveOnMain()
            .subscribeBy(ToegleLogger::error)
            .addTo(destroyBag)
    }

    private fun fetchDynamicLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                // When there is no link data, no link, or no "uid" query parameter, nothing is
                // saved. Otherwise the stored last channel id is overwritten.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    deepLink?.let {
                        ToegleLogger.debug(it)
                        val id = it.getQueryParameter("uid")
                        id?.let {
                            AppPreferences.saveLastChannelId(it)
                        }
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                ToegleLogger.warnThrowable(e)
            }
    }

    private fun routeFromIntent() {
        var vLink: String?
        if (intent.getStringExtra("body") != null) {
            vLink = intent.getStringExtra("body")
            ToegleLogger.debug("get intent data : $vLink")

            val callDate = intent.getStringExtra("call_date")
            ToegleLogger.debug("get intent data : $callDate")

            val uid = intent.getStringExtra("uid")

            // Both branches forward the same three extras, and only the target depends on whether
            // FirebaseAuth has a current user. A missing call_date or uid is forwarded as null.
            // NEW_TASK together with CLEAR_TASK replaces the whole task, so the splash is not left
            // beneath the new screen.
            if (FirebaseAuth.getInstance().currentUser != null) {
                ToegleLogger.debug("start activity to ConnectActivity : $vLink")
                Intent(this, ViewerConnectActivity::class.java).run {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("vLink", vLink)
                    putExtra("call_date", callDate)
                    putExtra("uid", uid)

                    startActivity(this)
                }
            } else {
                ToegleLogger.debug("start activity to LoginActivity : $vLink")
                Intent(this, LoginActivity::class.java).run {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("vLink", vLink)
                    putExtra("call_date", callDate)
                    putExtra("uid", uid)

                    startActivity(this)
                }
            }
        } else {
            // Only the non-notification path waits 3000 ms. The first-run check is made when the
            // delay ends, not when it is scheduled. Destroying the splash first cancels it.
            handler.postDelayed({
                if (AppPreferences.isFirstRun()) {
                    // Unlike the other routes, the pager is started with no flags and no finish
                    // call.
                    Intent(this, PagerActivity::class.java).let {
                        startActivity(it)
                    }
                } else {
                    launchMainScreen()
                }
            }, 3000)
        }
    }


    override fun onDestroy() {
        // Passing null removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun launchMainScreen() {
        // A session signed in with the SPLASH method goes straight to the viewer. NO_HISTORY keeps
        // the viewer out of the back stack once it is left. Any other state goes to the login
        // intent. finishAffinity closes this activity and the others in its task.
        if (AuthHelper.isSignedInWith(AuthHelper.AuthMethod.SPLASH)) {
            Intent(this, ViewerConnectActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(this)
                finishAffinity()
            }
        } else {
            createLoginIntent().let {
                startActivity(it)
                finishAffinity()
            }
        }
    }


    companion object {
        // Sticky immersive mode with status and navigation bars hidden
        @TargetApi(Build.VERSION_CODES.KITKAT)
        private fun fullscreenFlags(): Int {
            return View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
