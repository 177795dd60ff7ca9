/*
 * Adapts Firebase Realtime Database reads and writes to RxJava. observeChildren registers a value
 * listener on subscribe, maps each snapshot to a Result, and removes the listener on dispose. Read
 * errors arrive as failed Result values, not through onError. setValueCompletable completes or
 * errors from the write's completion callback.
 */
package app.ui

import com.quavevio.garrevel.constant.NoValueException
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Each subscription creates and registers its own listener, so two subscribers mean two
 * registrations on the same reference.
 */
fun <T> DatabaseReference.observeChildren(clazz: Class<T>): Observable<Result<List<T>>> =
    Observable.create { registerChildListener(this, clazz, it) }

private fun <T> registerChildListener(
    reference: DatabaseReference,
    clazz: Class<T>,
    emitter: ObservableEmitter<Result<List<T>>>
) {
    val listener = object : ValueEventListener {
        override fun onCancelled(firebaseError: DatabaseError) {
            // Cancellation is sent as a failed Result value, and the emitter is neither completed
            // nor errored here.
            emitter.onNext(Result.failure(firebaseError.toException()))
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Unless exists() holds and there is at least one child, a NoValueException failure is
            // emitted instead of an empty list.
            if (dataSnapshot.exists() && dataSnapshot.childrenCount > 0) {
                // Children whose getValue returns null are dropped, so the list can be shorter
                // than childrenCount.
                val listItems = dataSnapshot.children.mapNotNull {
                    it.getValue(clazz)
                }
                emitter.onNext(Result.success(listItems))
            } else {
                emitter.onNext(Result.failure(NoValueException()))
            }
        }
    }
    reference.addValueEventListener(listener)
    // Without this removal, the Firebase listener would keep firing after the subscriber disposes.
    emitter.setCancellable { removeChildListener(reference, listener) }
}

private fun removeChildListener(
    reference: DatabaseReference,
    listener: ValueEventListener
) {
    reference.removeEventListener(listener)
}

fun DatabaseReference.setValueCompletable(data: Any?) =
    Completable.create { setValueWithCallback(this, data, it) }

private fun setValueWithCallback(reference: DatabaseReference, data: Any?, emitter: CompletableEmitter) {
    reference.setValue(data) { error, ref ->
        emitSetValueResult(emitter, error, ref)
    }
}

private fun emitSetValueResult(
    emitter: CompletableEmitter,
    error: DatabaseError?,
    reference: DatabaseReference
) {
    // A null DatabaseError means the write succeeded, and the reference argument is not used.
    if (error == null) {
        emitter.onComplete()
    } else {
        emitter.onError(error.toException())
    }
}
