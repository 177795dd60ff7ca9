// Stand-in for the Play services PendingResult (part of Google Sign-In's client, not available here): a result delivered later to a callback.
package com.google.android.gms.common.api

abstract class PendingResult<R : Result> {

    abstract fun setResultCallback(callback: ResultCallback<R>)
}
