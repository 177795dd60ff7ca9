package garrevel.support

import com.google.firebase.auth.FirebaseAuth

object UniqueIdGenerator {
    /**
     * Read once on first use; with no signed-in user, ids start with "null".
     */
    private val uid = FirebaseAuth.getInstance().currentUser?.uid

    private var lastTime = 0L

    /** Within one millisecond the time part counts on, so each id differs from the last. */
    @Synchronized
    fun createUniqueId(): String {
        lastTime = maxOf(lastTime + 1, System.currentTimeMillis())
        return uid.toString() + lastTime
    }
}
