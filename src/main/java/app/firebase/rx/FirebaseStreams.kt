package app.firebase.rx

import app.firebase.DatabaseRefs
import app.ui.subscribeOnIoObserveOnMain
import com.google.firebase.database.a_2
import g7.g_2
import s9.j_2
import s9.p_2

object FirebaseStreams {

    fun observeServerTimeOffset(): p_2<Long> {
        val dbRef = DatabaseRefs.serverTimeOffsetRef()

        return p_2.c<Long> { subscriber ->
            dbRef.b(object : g_2 {
                override fun a(firebaseError: g7.a_2) {
                    subscriber.a(firebaseError.g())
                }

                override fun b(dataSnapshot: a_2) {
                    // The stored value must be a Long; any other type, or no value, makes this
                    // cast throw.
                    subscriber.d(dataSnapshot.g() as Long)
                }
            })

        }
    }

    fun observeStringValue(): p_2<String> {
        val dbRef = DatabaseRefs.stringValueRef()

        return p_2.c<String> { subscriber ->
            dbRef.b(object : g_2 {
                override fun a(firebaseError: g7.a_2) {
                    subscriber.a(firebaseError.g())
                }

                override fun b(dataSnapshot: a_2) {
                    // Same rule: the stored value must be a String.
                    subscriber.d(dataSnapshot.g() as String)
                }
            })
        }
    }

    fun observeOnState(uid: String): j_2<Boolean> {
        val dbRef = DatabaseRefs.onStateRef(uid)
        // Kept outside the emitter block so the block given to l can pass this same object to
        // dbRef.k.
        var listener: g_2? = null

        return j_2.j<Boolean> { subscriber ->
            listener = dbRef.c(
                object : g_2 {
                    override fun b(dataSnapshot: a_2) {
                        // Only the exact string "on" gives true; no value or any other string
                        // gives false.
                        val isOnState = dataSnapshot.g() == "on"
                        subscriber.d(isOnState)
                    }

                    override fun a(firebaseError: g7.a_2) {
                        subscriber.a(firebaseError.g())
                    }
                }
            )
        }.l {
            listener?.let { dbRef.k(it) }
        }
    }

    fun observeConnectedState(uid: String): j_2<Boolean> {
        val dbRef = DatabaseRefs.connectedStateRef(uid)
        var listener: g_2? = null

        return j_2.j<Boolean> { subscriber ->
            listener = dbRef.c(
                object : g_2 {
                    override fun b(dataSnapshot: a_2) {
                        // Only the exact string "connected" gives true; anything else gives false.
                        val isConnectedState = dataSnapshot.g() == "connected"
                        subscriber.d(isConnectedState)
                    }

                    override fun a(firebaseError: g7.a_2) {
                        subscriber.a(firebaseError.g())
                    }
                }
            )
        }.l {
            listener?.let { dbRef.k(it) }
        }
    }

    /**
     * The map cast cannot be checked at run time; only the values read afterward are type-checked.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeLocation(uid: String): j_2<Pair<Double, Double>> {
        val dbRef = DatabaseRefs.locationRef(uid)
        var listener: g_2? = null

        return j_2.j<Pair<Double, Double>> { subscriber ->
            listener = dbRef.c(
                object : g_2 {
                    override fun b(dataSnapshot: a_2) {
                        // A non-map snapshot, or a missing or non-Double lat or lon, emits nothing
                        // and raises no error.
                        val data =
                            dataSnapshot.g() as? Map<String, Any?> ?: return
                        val lat = data["lat"] as? Double ?: return
                        val lon = data["lon"] as? Double ?: return
                        subscriber.d(Pair(lat, lon))
                    }

                    override fun a(firebaseError: g7.a_2) {
                        subscriber.a(firebaseError.g())
                    }
                }
            )
        }
            .l {
                listener?.let { dbRef.k(it) }
            }
            .subscribeOnIoObserveOnMain()
    }

}
