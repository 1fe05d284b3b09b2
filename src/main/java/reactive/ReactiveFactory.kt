/*
 * Builds DerivedValue instances, whose value reruns compute on every read.
 */
package reactive

object ReactiveFactory {
    @JvmStatic
    fun derived(compute: () -> Any?): DerivedValue = DerivedValue(compute)
}
