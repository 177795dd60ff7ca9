package app.ui

import com.google.firebase.auth.FirebaseUser

/**
 * Maps each providerData entry to its providerId, keeping their order.
 */
fun FirebaseUser.getProviderIds(): List<String> = providerData.map { it.providerId }
