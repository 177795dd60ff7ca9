/*
 * Shows a developer menu whose entries come from MenuModel in a RecyclerView. A click is matched
 * by its title to either opening the viewer or sending a test push to the current user. The push
 * path shows progress while it looks up the user record whose protector/email equals the signed-in
 * email. It then takes that record's token and sends a notification through NotificationApi.
 */
package com.quavevio.garrevel.ui.dev

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.quavevio.garrevel.R
import com.quavevio.garrevel.fcm.send.RequestNotification
import com.quavevio.garrevel.fcm.send.SendNotificationDataModel
import com.quavevio.garrevel.firebase.data.BasicUserInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import app.ui.base.BaseProgressActivity
import app.ui.base.ViewIds
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import app.fcm.NotificationApi
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import garrevel.support.ToegleLogger

class DevMenuActivity : BaseProgressActivity() {
    /**
     * The model is built on the first read of menuViewModel, which happens in setupMenu.
     */
    private val menuItems = lazy(::MenuModel)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev_menu)
        setupMenu()
    }

    private fun sendPushToSelf() {
        // With no signed-in user the method returns before showing progress, so no dismiss is
        // needed.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val database = FirebaseDatabase.getInstance().reference
        showProgress()
        database
            .child("users")
            .orderByChild("protector/email")
            .equalTo(user.email)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    dismissProgress()
                    if (dataSnapshot.exists()) {
                        // If several records share the email, only the first child is used. A
                        // record that fails to map or has no token sends nothing.
                        dataSnapshot.children.first().getValue(BasicUserInfo::class.java)?.run {
                            ToegleLogger.debug()
                            token?.let {
                                sendNotification(it)
                            }
                        }
                    }
                }

                override fun onCancelled(dataError: DatabaseError) {
                    dismissProgress()
                }
            })

    }

    private fun sendNotification(token: String) {
        // The model is attached together with the target token. A send failure is only logged, and
        // the subscription is disposed with the activity.
        val model = SendNotificationDataModel(true)
        val notification = RequestNotification()
        notification.sendNotificationDataModel = model
        notification.token = token
        NotificationApi.send(notification)
            .subscribeBy(ToegleLogger::error)
            .addTo(destroyBag)
    }


    private val menuViewModel: MenuModel
        get() = menuItems.value


    private fun setupMenu() {
        // The adapter is a lazy local, so it is created at its first read, when it is assigned to
        // the RecyclerView.
        val devMenuAdapter by lazy(::DevAdapter)
        findViewById<RecyclerView>(ViewIds.devMenuRecycleView).run {
            adapter = devMenuAdapter
        }
        devMenuAdapter.setItems(menuViewModel.items())

        devMenuAdapter.itemClicks()
            .map(MenuItem::title)
            .subscribe {
                // A title that matches neither label is silently ignored.
                when (it) {
                    MenuModel.Key.ViewName.label() -> {
                        DevNavigation.openViewer()
                    }

                    MenuModel.Key.SendPush.label() -> {
                        sendPushToSelf()
                    }
                }
            }
            .addTo(destroyBag)
    }

}
