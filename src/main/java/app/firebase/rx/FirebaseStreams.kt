/*
 * Wraps Firebase Realtime Database reads from refs supplied by DatabaseRefs as RxJava streams. The
 * two Single methods read a node once and complete with its value. The three Observable methods
 * keep a value listener attached and emit on every change until disposal. Every stream turns
 * onCancelled into onError with the DatabaseError's exception. Each Observable method keeps its
 * listener in a local variable that both the create block and doOnDispose capture, so the listener
 * attached on subscribe is the one removed on dispose.
 */
package app.firebase.rx

import app.firebase.DatabaseRefs
import app.ui.subscribeOnIoObserveOnMain
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object FirebaseStreams {

    /**
     * Completes once with the value at DatabaseRefs.serverTimeOffsetRef(). The stored value must
     * be a non-null Long, or the cast in onDataChange throws.
     */
    fun observeServerTimeOffset(): Single<Long> {
        val dbRef = DatabaseRefs.serverTimeOffsetRef()

        return Single.create<Long> { subscriber ->
            dbRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(firebaseError: DatabaseError) {
                    subscriber.onError(firebaseError.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    subscriber.onSuccess(dataSnapshot.value as Long)
                }
            })

        }
    }

    /**
     * Follows the same one-shot pattern as observeServerTimeOffset, but the stored value must be a
     * non-null String.
     */
    fun observeStringValue(): Single<String> {
        val dbRef = DatabaseRefs.stringValueRef()

        return Single.create<String> { subscriber ->
            dbRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(firebaseError: DatabaseError) {
                    subscriber.onError(firebaseError.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    subscriber.onSuccess(dataSnapshot.value as String)
                }
            })
        }
    }

    fun observeOnState(uid: String): Observable<Boolean> {
        val dbRef = DatabaseRefs.onStateRef(uid)
        // Kept outside the emitter block so the block given to doOnDispose can pass this same object to
        // dbRef.removeEventListener.
        var listener: ValueEventListener? = null

        return Observable.create<Boolean> { subscriber ->
            listener = dbRef.addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // Only the exact string "on" maps to true. Null, a missing node or any
                        // other value emits false rather than being skipped.
                        val isOnState = dataSnapshot.value == "on"
                        subscriber.onNext(isOnState)
                    }

                    override fun onCancelled(firebaseError: DatabaseError) {
                        subscriber.onError(firebaseError.toException())
                    }
                }
            )
        }.doOnDispose {
            listener?.let { dbRef.removeEventListener(it) }
        }
    }

    fun observeConnectedState(uid: String): Observable<Boolean> {
        val dbRef = DatabaseRefs.connectedStateRef(uid)
        var listener: ValueEventListener? = null

        return Observable.create<Boolean> { subscriber ->
            listener = dbRef.addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // Follows the same rule as observeOnState, using "connected": "connected"
                        // emits true and "disconnected" emits false.
                        val isConnectedState = dataSnapshot.value == "connected"
                        subscriber.onNext(isConnectedState)
                    }

                    override fun onCancelled(firebaseError: DatabaseError) {
                        subscriber.onError(firebaseError.toException())
                    }
                }
            )
        }.doOnDispose {
            listener?.let { dbRef.removeEventListener(it) }
        }
    }

    /**
     * The cast is unchecked because the map's type arguments cannot be verified at runtime. This
     * is the only stream here passed through subscribeOnIoObserveOnMain; the others are returned
     * without it.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeLocation(uid: String): Observable<Pair<Double, Double>> {
        val dbRef = DatabaseRefs.locationRef(uid)
        var listener: ValueEventListener? = null

        return Observable.create<Pair<Double, Double>> { subscriber ->
            listener = dbRef.addValueEventListener(
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // Malformed updates are dropped without emitting or erroring. The node
                        // must be a map whose "lat" and "lon" entries are both Doubles, so {"lat":
                        // 1.5, "lon": 2.0} emits Pair(1.5, 2.0), while a missing key leaves the
                        // stream waiting for the next change.
                        val data =
                            dataSnapshot.value as? Map<String, Any?> ?: return
                        val lat = data["lat"] as? Double ?: return
                        val lon = data["lon"] as? Double ?: return
                        subscriber.onNext(Pair(lat, lon))
                    }

                    override fun onCancelled(firebaseError: DatabaseError) {
                        subscriber.onError(firebaseError.toException())
                    }
                }
            )
        }
            .doOnDispose {
                listener?.let { dbRef.removeEventListener(it) }
            }
            .subscribeOnIoObserveOnMain()
    }

}
