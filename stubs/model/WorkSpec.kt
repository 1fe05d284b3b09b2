// Stand-in for AndroidX Work's WorkSpec under the name model.WorkSpec (AAR-only): id, the worker's class name and
// whether it has constraints to track (isEligible); generationalId is the key trackers keep it by (its id: no
// generations here).
package model

class WorkSpec(@JvmField val id: String, @JvmField val workerName: String, @JvmField val hasConstraints: Boolean) {
    fun isEligible(): Boolean = hasConstraints

    fun generationalId(): Any = id
}
