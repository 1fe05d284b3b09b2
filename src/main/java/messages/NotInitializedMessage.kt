/*
 * Singleton supplier of a fixed not-initialized message for log calls.
 */
package messages

object NotInitializedMessage :
    () -> String {
    override fun invoke(): String {
        return "Datadog has not been initialized."
    }
}
