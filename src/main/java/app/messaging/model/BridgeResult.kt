package app.messaging.model

// What a bridge call gives back: bytes at once (BinaryResult) or an answer still to come (DeferredResult).
sealed class BridgeResult

class BinaryResult(@JvmField val bytes: ByteArray) : BridgeResult()

class DeferredResult(@JvmField val answer: kotlinx.coroutines.Deferred<Any?>) : BridgeResult()
