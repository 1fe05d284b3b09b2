package sync

import java.util.concurrent.Executor

/** A task to run on an executor once a SlotTable's value is set, and the next one in its list. */
class Slot(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField
    var next: Slot? = null
}
