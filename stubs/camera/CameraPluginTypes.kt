// Stand-ins for the camera plug-in's internals (outside code, AAR-only) that app.dispatch6.TaskRunner's camera kinds
// (11 to 15) use: the pigeon codec, the result callbacks, the opened camera with its features and events, and the
// orientations sent to Dart. Nothing in the build creates them.
package camera

import android.hardware.camera2.CameraCharacteristics

object ApiCodec {
    @JvmField
    val instance = ApiCodec
}

enum class PlatformOrientation { PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT }

fun interface CameraResult {
    fun success(value: Any?)
}

fun interface VoidResult {
    fun success(value: Any?)
}

class CameraProperties(@JvmField val characteristics: CameraCharacteristics)

/** Where camera events go: the handler they are posted on. */
class CameraEvents(@JvmField val handler: Any?)

class PointFeature(@JvmField val cameraProperties: Any?)

class CameraFeatures(
    @JvmField val featureMap: Map<String, Any?>,
    private val exposurePoint: PointFeature,
    private val focusPoint: PointFeature
) {
    fun exposurePointFeature(): PointFeature = exposurePoint

    fun focusPointFeature(): PointFeature = focusPoint
}

class CameraSession(@JvmField val events: CameraEvents, @JvmField val features: CameraFeatures)

class CameraOpenCallback(@JvmField val camera: CameraSession)

/** Tells Dart the camera is ready, with its preview size and what it supports. */
class CameraInitializedTask(
    @JvmField val events: CameraEvents,
    @JvmField val previewWidth: Int?,
    @JvmField val previewHeight: Int?,
    @JvmField val exposurePointSupported: Boolean,
    @JvmField val focusPointSupported: Boolean,
    @JvmField val exposureMode: Any?,
    @JvmField val focusMode: Any?
) : Runnable {
    override fun run() {}
}
