/*
 * Click stream that keeps the first click and ignores any further clicks for 1.5 seconds, timed on
 * the main thread.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

fun View.singleClicks(): Observable<Unit> =
    clicks().throttleFirst(1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
