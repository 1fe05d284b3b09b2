/*
 * Connects Flutter to native video thumbnail creation over a method channel. Attaching to the
 * engine creates the channel, registers this plugin as its handler and stores the application
 * context; detaching removes the handler. onMethodCall accepts two methods, saving to a file or
 * returning bytes, and hands each to a ThumbnailHandler that gets the plugin and the result sink.
 * scaleToFit computes a smaller size with the same aspect ratio.
 */
package videothumbnail

import android.content.Context
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result as MethodResultSink
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding

public class VideoThumbnailPlugin: FlutterPlugin, MethodCallHandler {
  lateinit var channel: MethodChannel
  lateinit var context: Context
  
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "fc_native_video_thumbnail")
    channel.setMethodCallHandler(this)
    context = flutterPluginBinding.applicationContext
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: MethodResultSink) {
    // Any method other than these two gets notImplemented.
    val saveToFile = call.method == "saveThumbnailToFile"
    val isMethodSupported = (saveToFile || call.method == "saveThumbnailToBytes")

    if (!isMethodSupported) {
      result.notImplemented()
    } else {
      // A new scope on Dispatchers.Default lets onMethodCall return at once while
      // ThumbnailHandler, which holds result, answers later.
      CoroutineScope(Dispatchers.Default).launch {
        ThumbnailHandler(call, this@VideoThumbnailPlugin, isReturningBytes = !saveToFile, result).produceThumbnail()
      }
    }
  }

  internal companion object {
    
    // Shrinks the size to fit within maxW x maxH, keeping the aspect ratio; never enlarges
    fun scaleToFit(w: Int, h: Int, maxW: Int, maxH: Int): Pair<Int, Int> {
      // The tighter axis sets the scale: 1920x1080 into 640x640 gives min(0.333, 0.593), so the
      // result is 640x360.
      val scale = min(maxW / w.toDouble(),  maxH / h.toDouble())
      if (scale >= 1.0) {
        return Pair(w, h)
      } else {
        val newWidth = (w * scale).roundToInt()
        val newHeight = (h * scale).roundToInt()
        return Pair(newWidth, newHeight)
      }
    }
  }
}
