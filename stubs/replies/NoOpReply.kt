// Stand-in for a pigeon reply that wants no answer (outside code).
package replies

class NoOpReply {
    fun reply(answer: Any?) {}
}
