package app.messaging

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel

// Answers bridge calls: channel the Dart side listens on, mainHandler the main thread's handler.
open class BridgeHandler(@JvmField val channel: MethodChannel) {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
}
