package app.scheduling

// Runs a block later: after delayMillis (null: as soon as possible); the block gets no argument (null).
interface Scheduler {
    fun scheduleAfter(delayMillis: Long?, block: (Any?) -> Any?): Any?
}
