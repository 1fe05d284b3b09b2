/*
 * Connects a Flutter plugin to two message channels and supplies static helpers for task
 * completion and for turning options into settings. Attaching registers this instance under the
 * channel names from EventRecord and FieldPosition and keeps the application context. Detaching
 * clears the context and registers null under the same two names.
 */
package plugin.bridge

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource
import io.flutter.embedding.engine.plugins.FlutterPlugin
import options.AppOptions

class BridgePlugin : FlutterPlugin, EventRecord, FieldPosition {
    var context: Context? = null
    var attached = false

    companion object {
        @JvmStatic
        fun bindTask(source: TaskCompletionSource<*>, callback: (Any?) -> Unit) {
            // The callback receives the Task object itself, not its result, and runs whether the
            // task succeeded, failed or was cancelled.
            source.task.addOnCompleteListener { task -> callback(task) }
        }

        @JvmStatic
        fun AppOptions.toPayload(): AppSettings {
            // Null appId, userId and userHash are replaced by empty strings, the other option
            // fields are passed through as they are, and every remaining position receives null.
            return AppSettings(
                appId ?: "",
                androidKey,
                userId ?: "",
                userHash ?: "",
                null,
                language,
                captureScreens,
                null,
                ignoredActivities,
                null,
                null,
                null,
                null,
                null,
            )
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = binding.binaryMessenger
        CallbackSession.register(EventRecord.CHANNEL_NAME, messenger, this)
        ServiceConnectionListener.register(FieldPosition.CHANNEL_NAME, messenger, this)
        context = binding.applicationContext
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The context is held only while attached. It is set after both registrations and cleared
        // before they are replaced.
        context = null
        val messenger = binding.binaryMessenger
        CallbackSession.register(EventRecord.CHANNEL_NAME, messenger, null)
        ServiceConnectionListener.register(FieldPosition.CHANNEL_NAME, messenger, null)
    }
}
