// Stand-in for a plug-in's result callback (outside code): takes the successful result.
package messaging

fun interface ResultCallback {
    fun success(result: Any?)
}
