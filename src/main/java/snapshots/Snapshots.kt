package snapshots

/** The snapshot reads are reported to: the thread's current one, else the global one. */
object Snapshots {
    @JvmField
    val global = Snapshot(null, null)

    @JvmField
    val threadSnapshot = ThreadLocal<Snapshot?>()

    @JvmStatic
    fun currentSnapshot(): Snapshot = threadSnapshot.get() ?: global
}
