package app.bridge3

/** Tracks how many items a session has waiting; [updateCount] replaces the count. */
open class AvatarSession {
    @Volatile
    var count: Int = 0
        private set

    fun updateCount(count: Int) {
        this.count = count
    }
}
