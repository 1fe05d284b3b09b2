/*
 * One class serves two unrelated roles, fixed when it is built: each public constructor fills only
 * the fields its role reads and leaves the rest null. A kind-0 instance is used through handle and
 * collectStates, which suspend while the fetcher syncs. A device-info instance is used only
 * through onMethodCall, which reads the three system services it was given.
 */
package app.store.flow

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.actions.ConversationAction
import app.chat.state.ConversationClientState
import app.conversation4.ConversationReadUpdater
import app.messaging.RefreshTrigger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timers.ServiceHelperTimer

/**
 * Picks its role by [kind]. Kind 0 runs the conversation's syncs through [fetcher]: [handle] opens
 * the conversation (one sync, timed by [timer] when there is one), and [collectStates] syncs again
 * each time the state gets another conversation id (a new conversation's id arriving). Kind 13 is
 * the "dev.fluttercommunity.plus/device_info" channel's handler: "getDeviceInfo" answers the
 * device's build, memory and feature facts as a map.
 */
class StepStack private constructor(
    private val fetcher: ConversationReadUpdater?,
    private val timer: ServiceHelperTimer?,
    private val packageManager: PackageManager?,
    private val activityManager: ActivityManager?,
    private val contentResolver: ContentResolver?,
    val kind: Int,
) : MethodChannel.MethodCallHandler {
    /**
     * Builds the conversation-sync role as kind 0, with no system services, so onMethodCall on
     * this instance always answers notImplemented.
     */
    constructor(fetcher: ConversationReadUpdater, timer: ServiceHelperTimer? = null) : this(fetcher, timer, null, null, null, 0)

    /**
     * Builds the channel role. The fetcher stays null, so handle and collectStates must not be
     * called on this instance, and only kind 13 answers calls.
     */
    constructor(packageManager: PackageManager, activityManager: ActivityManager, contentResolver: ContentResolver, kind: Int) :
        this(null, null, packageManager, activityManager, contentResolver, kind)

    /**
     * The when is a statement with no else, so any action other than OPEN_CONVERSATION returns
     * without syncing. The timer is marked before the sync starts.
     */
    suspend fun handle(state: MutableStateFlow<ConversationClientState>, action: ConversationAction) {
        when (action) {
            ConversationAction.OPEN_CONVERSATION -> {
                timer?.mark()
                fetcher!!.syncConversation(state, RefreshTrigger.OPEN_CONVERSATION)
            }
        }
    }

    /**
     * Never returns on its own, because a StateFlow does not complete; it runs until the caller's
     * coroutine is cancelled. previous starts at the current id, so the first id the flow replays
     * causes no sync. Example: the state starts at "a", so the replayed "a" gives no sync. Then
     * "b" syncs and previous becomes "b". Then null gives no sync and previous becomes null. A
     * later "b" syncs again.
     */
    suspend fun collectStates(state: MutableStateFlow<ConversationClientState>) {
        var previous: String? = state.value.conversationId
        state.map { it.conversationId }.distinctUntilChanged().collect { id ->
            if (id != null && id != previous) {
                fetcher!!.syncConversation(state, RefreshTrigger.POLLING)
            }
            previous = id
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Every other method name, and every instance whose kind is not 13, gets notImplemented.
        if (kind != 13 || call.method != "getDeviceInfo") {
            result.notImplemented()
            return
        }
        val activityManager = activityManager!!
        val memory = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
        // Features whose name is null are dropped, so the list holds only named features.
        val features = packageManager!!.systemAvailableFeatures.orEmpty().mapNotNull { it.name }
        // Any one match marks an emulator, except the brand test, which also needs the device name
        // to start with "generic". The map's isPhysicalDevice is the negation of this value.
        val isEmulator = (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator")
        // The RAM sizes are in MiB, by integer division: 4,000,000,000 bytes of totalMem gives
        // 3814. The name is "" when the global setting is absent.
        result.success(mapOf(
            "board" to Build.BOARD,
            "bootloader" to Build.BOOTLOADER,
            "brand" to Build.BRAND,
            "device" to Build.DEVICE,
            "display" to Build.DISPLAY,
            "fingerprint" to Build.FINGERPRINT,
            "hardware" to Build.HARDWARE,
            "host" to Build.HOST,
            "id" to Build.ID,
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "product" to Build.PRODUCT,
            "name" to (Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME) ?: ""),
            "supported32BitAbis" to Build.SUPPORTED_32_BIT_ABIS.toList(),
            "supported64BitAbis" to Build.SUPPORTED_64_BIT_ABIS.toList(),
            "supportedAbis" to Build.SUPPORTED_ABIS.toList(),
            "tags" to Build.TAGS,
            "type" to Build.TYPE,
            "isPhysicalDevice" to !isEmulator,
            "systemFeatures" to features,
            "isLowRamDevice" to activityManager.isLowRamDevice,
            "physicalRamSize" to memory.totalMem / 1048576L,
            "availableRamSize" to memory.availMem / 1048576L,
            "version" to mapOf(
                "baseOS" to Build.VERSION.BASE_OS,
                "codename" to Build.VERSION.CODENAME,
                "incremental" to Build.VERSION.INCREMENTAL,
                "previewSdkInt" to Build.VERSION.PREVIEW_SDK_INT,
                "release" to Build.VERSION.RELEASE,
                "sdkInt" to Build.VERSION.SDK_INT,
                "securityPatch" to Build.VERSION.SECURITY_PATCH,
            ),
        ))
    }

    companion object {
        /**
         * What a kind-1 network callback (net.ixrino.NetworkCallbackImpl) hands on: nothing in the build registers
         * one for a StepStack, and no file says what the stack keeps of it, so this only lets that callback compile.
         */
        @JvmStatic
        fun updateNetwork(stack: StepStack, network: android.net.Network, available: Boolean) {
        }
    }
}
