package channel

import app.bridge3.TaggedPair

/** Handles a message from the Dart side; the reply goes back through the tagged pair. */
interface MessageHandler {
    fun onMessage(args: Any?, reply: TaggedPair)
}
