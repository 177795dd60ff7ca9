// Stand-in for the Play services Api token (part of Google Sign-In's client, not available here): names an API a GoogleApiClient uses.
package com.google.android.gms.common.api

class Api<O>(val name: String) {

    override fun toString(): String = "Api($name)"
}
