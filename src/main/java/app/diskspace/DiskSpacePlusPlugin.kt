package app.diskspace

import app.actions.ActionsTracker
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

class DiskSpacePlusPlugin : FlutterPlugin {
    // The MethodChannel that will the communication between Flutter and native Android
    //
    // This local reference serves to register the plugin with the Flutter Engine and unregister it
    // when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel
    var methodCallHandler: ActionsTracker? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "disk_space_plus")
        // Whatever handler was assigned before engine attachment is used; a null methodCallHandler
        // leaves the channel with no handler.
        channel.setMethodCallHandler(methodCallHandler)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops channel calls from reaching methodCallHandler once the engine
        // detaches.
        channel.setMethodCallHandler(null)
    }
}
