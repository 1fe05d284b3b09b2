@file:JvmName("SdkBridgeSession")

package app.integration

import realtime.ConnectionState

/** The bridge's connection seen as the conversation's voice session. */
val SdkBridge.session: Any?
    get() = connection

/** Starts the session's recording; a failure comes back in the result instead of being thrown. */
fun SdkBridge.drain(): Result<Unit> = runCatching { (connection as ConnectionState).record() }
