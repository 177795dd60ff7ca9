// Stand-in for Facebook Login's result callback (a login service, not available here).
package com.facebook

interface FacebookCallback<T> {
    fun onSuccess(result: T)
    fun onCancel()
    fun onError(error: FacebookException)
}
