package app.ui

import rx.Observable
import rx.Single
import rxandroid.AndroidSchedulers
import app.ui.Schedulers

/**
 * Subscribes on the io scheduler and delivers emissions on the Android main thread.
 */
fun <T : Any> Observable<T>.subscribeOnIoObserveOnMain() = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.subscribeSingleOnIoObserveOnMain() = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
