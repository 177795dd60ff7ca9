/*
 * Shows one user's name, mobile and email, read once from the Firebase Realtime Database under
 * users/<protect_uid>, where the uid comes from the launching intent. onCreate sets up an untitled
 * full-screen window and builds the error dialog before it registers a single-value listener.
 * onDataChange fills the three text views, and onCancelled shows the dialog.
 */
package com.quavevio.garrevel.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.ui.base.BaseProgressActivity
import app.ui.base.ViewIds
import com.quavevio.garrevel.R
import com.quavevio.garrevel.firebase.data.BasicUserInfo
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class MyInfoActivity : BaseProgressActivity() {

    private val database: DatabaseReference? = FirebaseDatabase.getInstance().reference
    /**
     * Set from the "protect_uid" intent extra. If the extra is absent, the !! in onCreate throws
     * before any database read starts.
     */
    private var protectUid: String? = null

    private var errorDialog: Dialog? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        protectUid = intent.getStringExtra("protect_uid")

        // This must run before setContentView, because the framework rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        setContentView(R.layout.my_info_layout)

        // The dialog is built once and reused. ColorDrawable(Color.TRANSPARENT) clears the window
        // background, so only the inflated layout shows, and a back press dismisses it.
        errorDialog = Dialog(this)
        errorDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        errorDialog?.setContentView(layoutInflater.inflate(R.layout.error_dialog, null))
        errorDialog?.setCancelable(true)

        //
        // 사용자 정보를 조회하여 화면에 표시합니다.
        //
        database?.child("users")?.child(protectUid!!)?.addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onDataChange(dbSnapshot: DataSnapshot) {
                // If the node is missing, the value is null and all three fields fall back to the
                // unregistered-info string. If the node exists but one field is null, only that
                // field falls back.
                val info: BasicUserInfo? = dbSnapshot.getValue(BasicUserInfo::class.java)

                findViewById<TextView>(ViewIds.my_info_name)
                        .setText(info?.name ?: getString(R.string.garrevel_unregisterd_info))
                findViewById<TextView>(ViewIds.my_info_mobile)
                        .setText(info?.mobile ?: getString(R.string.garrevel_unregisterd_info))
                findViewById<TextView>(ViewIds.my_info_email)
                        .setText(info?.email ?: getString(R.string.garrevel_unregisterd_info))
            }

            // A failed or denied read only shows the prebuilt dialog. The text views keep whatever
            // their layout defines.
            override fun onCancelled(dbError: DatabaseError) {
                errorDialog?.show()
            }
        })
    }

}
