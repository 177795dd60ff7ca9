package app.ui

import app.ui.FirebaseUser

/**
 * Maps each providerData entry through f1(), keeping their order.
 */
fun FirebaseUser.getProviderIds(): List<String> = providerData.map { it.f1() }
