/*
 * A single shared callback that does nothing when invoked.
 */
package app.billing4

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
