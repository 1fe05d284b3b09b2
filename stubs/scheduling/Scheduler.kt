// Stand-in for AndroidX Work's greedy scheduler under the name scheduling.Scheduler (AAR-only): TAG, and the queue it
// enqueues work specs on.
package scheduling

class Scheduler {
    class Queue {
        @JvmField
        val specs: MutableList<model.WorkSpec> = ArrayList()

        fun enqueue(spec: model.WorkSpec) {
            specs.add(spec)
        }
    }

    @JvmField
    val queue = Queue()

    companion object {
        @JvmField
        val TAG = "GreedyScheduler"
    }
}
