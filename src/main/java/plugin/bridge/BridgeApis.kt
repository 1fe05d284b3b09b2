package plugin.bridge

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/** The bridge's first host API, answered on [CHANNEL_NAME] once [CallbackSession] registers it. */
interface EventRecord {
    companion object {
        const val CHANNEL_NAME = "dev.flutter.pigeon.plugin_bridge.EventRecord"
    }
}

/** The bridge's second host API, answered on [CHANNEL_NAME] once [ServiceConnectionListener] registers it. */
interface FieldPosition {
    companion object {
        const val CHANNEL_NAME = "dev.flutter.pigeon.plugin_bridge.FieldPosition"
    }
}

/**
 * Sets an API up on a channel, or with null takes it down. The APIs declare no calls of their own,
 * so a call that reaches one is answered not implemented.
 */
private fun registerApi(name: String, messenger: BinaryMessenger, api: Any?) {
    MethodChannel(messenger, name).setMethodCallHandler(api?.let { MethodChannel.MethodCallHandler { _, result -> result.notImplemented() } })
}

object CallbackSession {
    @JvmStatic
    fun register(name: String, messenger: BinaryMessenger, api: EventRecord?) = registerApi(name, messenger, api)
}

object ServiceConnectionListener {
    @JvmStatic
    fun register(name: String, messenger: BinaryMessenger, api: FieldPosition?) = registerApi(name, messenger, api)
}

/** The settings the bridge hands on, built from [options.AppOptions] by BridgePlugin.toPayload; the unnamed slots are unset there. */
data class AppSettings(
    val appId: String,
    val androidKey: String?,
    val userId: String,
    val userHash: String,
    val slot4: Any?,
    val language: String?,
    val captureScreens: Boolean?,
    val slot7: Any?,
    val ignoredActivities: List<String>?,
    val slot9: Any?,
    val slot10: Any?,
    val slot11: Any?,
    val slot12: Any?,
    val slot13: Any?,
)
