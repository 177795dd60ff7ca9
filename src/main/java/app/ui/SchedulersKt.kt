/*
 * Subscribes Observables and Singles on the IO scheduler and delivers their results on the Android
 * main thread, for background work that feeds the UI.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Observable<T>.subscribeOnIoObserveOnMain() = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.subscribeSingleOnIoObserveOnMain() = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
