// Stand-in for a JSON schema sink (outside code, in no file): takes each built value.
package dispatch

fun interface Sink {
    fun invoke(value: Any?): Any?
}
