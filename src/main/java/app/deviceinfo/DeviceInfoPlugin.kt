/*
 * Registers the device info method channel when the plugin attaches to a Flutter engine and hands
 * every call on it to a StepStack built from the application's package manager, activity manager
 * and content resolver. Detaching removes that handler so the channel stops dispatching.
 */
package app.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.content.ContentResolver
import android.content.pm.PackageManager
import app.store.flow.StepStack
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.util.Objects

class DeviceInfoPlugin : FlutterPlugin {
    private lateinit var methodChannel: MethodChannel

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val messenger: BinaryMessenger = binding.binaryMessenger
        val context: Context = binding.applicationContext
        // The channel name has to match the one the Dart side opens, or calls from Dart find no
        // handler here.
        methodChannel = MethodChannel(
            messenger,
            "dev.fluttercommunity.plus/device_info"
        )
        val packageManager: PackageManager = context.packageManager
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val contentResolver: ContentResolver = context.contentResolver

        val handler = StepStack(
            packageManager,
            manager,
            Objects.requireNonNull<ContentResolver>(contentResolver),
            13
        )

        methodChannel.setMethodCallHandler(handler)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // methodChannel is lateinit, so detaching before onAttachedToEngine has run throws
        // UninitializedPropertyAccessException.
        methodChannel.setMethodCallHandler(null)
    }
}
