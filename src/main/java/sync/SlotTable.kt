package sync

/** A value set once, with the tasks to run and the threads to wake when it is. */
abstract class SlotTable {
    @Volatile
    @JvmField
    var value: Any? = null

    @Volatile
    @JvmField
    var slots: Slot? = null

    @Volatile
    @JvmField
    var handles: Handle? = null
}
