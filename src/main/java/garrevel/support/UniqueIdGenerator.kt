package garrevel.support

import com.google.firebase.auth.FirebaseAuth

object UniqueIdGenerator {
    /**
     * Read once on first use; with no signed-in user, ids start with "null".
     */
    private val uid = FirebaseAuth.getInstance().currentUser?.uid

    fun createUniqueId(): String {
        return uid.toString() + System.currentTimeMillis()
    }
}
