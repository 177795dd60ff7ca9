package app.ui

import android.view.View
import rx.Observable
import rxandroid.AndroidSchedulers
import rxbinding.RxView
import java.util.concurrent.TimeUnit

/**
 * Drops any further clicks within 1500 ms of an accepted one.
 */
val View.singleClicks: Observable<Any>
    get() = RxView.clicks(this).throttleFirst(1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
