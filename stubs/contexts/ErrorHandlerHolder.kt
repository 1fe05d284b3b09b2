// Stand-in for kotlinx.coroutines' empty context for uncaught task failures under the name contexts.ErrorHandlerHolder
// (internal to the library): INSTANCE is the empty coroutine context.
package contexts

object ErrorHandlerHolder {
    @JvmField
    val INSTANCE: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
