/*
 * Exposes a method channel named com.llfbandit.record/messages, backed by a yb.i_2 handler, and
 * keeps one PermissionResultHandler in step with the current Activity. onAttachedToEngine has to
 * run before the activity callbacks because it creates the holder they fill in and register. Until
 * then activityHolder is null, and those callbacks only store or clear the binding. Detaching from
 * the engine unhooks the channel and passes every entry of the handler's map to n before emptying
 * the map.
 */
package app.plugin

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap
import java.util.HashSet

class RecordPlugin : FlutterPlugin, ActivityAware {
  var channel: MethodChannel? = null
  var handler: yb.i_2? = null
  var activityBinding: ActivityPluginBinding? = null

  var activityHolder : app.permission.PermissionResultHandler? = null

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activityBinding = binding
    activityHolder?.let {
      // The holder gets its Activity from field b and is passed to h; onDetachedFromActivity later
      // removes the same holder from set d.
      val pluginBinding = binding as un.b_2
      it.activity = pluginBinding.b as Activity
      pluginBinding.h(it)
    }
  }

  override fun onDetachedFromActivity() {
    activityHolder?.let { holder ->
      holder.activity = null
      activityBinding?.let { (((it as un.b_2).d) as HashSet<Any?>).remove(holder) }
    }
    activityBinding = null
  }

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // The same PermissionResultHandler instance becomes handler field a and activityHolder. Setting its Activity on
    // attach is therefore visible to the handler.
    val permissionHandler = app.permission.PermissionResultHandler()
    activityHolder = permissionHandler
    val messenger = binding.binaryMessenger
    val context = binding.applicationContext

    handler = yb.i_2().apply {
      a = permissionHandler
      b = messenger
      c = context
      d = HashMap()
    }

    channel = MethodChannel(messenger, "com.llfbandit.record/messages")
    channel?.setMethodCallHandler(handler)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel?.setMethodCallHandler(null)
    channel = null

    handler?.let {
      val recorders = it.d as HashMap<*, *>
      // Looping over a copy keeps the iteration valid even if n alters the map while each entry is
      // handled.
      for ((id, record) in HashMap<Any?, Any?>(recorders)) {
        it.n(record as aq.k_2, id as String, null)
      }
      recorders.clear()
    }
    handler = null
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onDetachedFromActivity()
    onAttachedToActivity(binding)
  }

  override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()
}
