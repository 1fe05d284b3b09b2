// Stand-in for AndroidX Work's constraints tracker under the name constraints.Tracker (AAR-only): its work manager's
// processor, lock, the tracked specs (also by id) and the notifier told when they change.
package constraints

class Tracker(@JvmField val workManager: WorkManager) {
    class WorkManager(@JvmField val processor: processing.WorkProcessor)

    fun interface Notifier {
        fun notifyChanged(specs: Collection<model.WorkSpec>)
    }

    @JvmField
    val lock = Any()

    @JvmField
    val specsById: MutableMap<Any?, model.WorkSpec> = HashMap()

    @JvmField
    val specs: MutableSet<model.WorkSpec> = LinkedHashSet()

    @JvmField
    var notifier: Notifier = Notifier { }
}
