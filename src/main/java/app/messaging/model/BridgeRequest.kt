package app.messaging.model

// A call the bridge received: its method and arguments.
open class BridgeRequest(@JvmField val method: String, @JvmField val arguments: Any?)
