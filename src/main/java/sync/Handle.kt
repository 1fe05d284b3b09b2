package sync

/** A thread waiting on a SlotTable's value, and the next waiter in its list. */
class Handle(@Volatile @JvmField var thread: Thread?) {
    @Volatile
    @JvmField
    var next: Handle? = null
}
