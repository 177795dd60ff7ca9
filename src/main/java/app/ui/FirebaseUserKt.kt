package app.ui

import com.google.firebase.auth.FirebaseUser

/**
 * Maps each providerData entry through f1(), keeping their order.
 */
fun FirebaseUser.getProviderIds(): List<String> = providerData.map { it.providerId }
