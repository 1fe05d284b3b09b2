// Stand-ins for Compose UI's graphics layer scope and the layer settings copied into it (AAR-only), as
// app.lambdas.DispatchingFunction's layer kinds (0, 12, 22) set them: each setter stores its value; changedFields
// collects the bits of the fields written directly.
package graphics

fun interface LayerDensity {
    fun density(): Float
}

open class LayerScope(@JvmField val layerDensity: LayerDensity) {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var shadowElevation = 0f
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var rotationZ = 0f
    @JvmField var cameraDistance = 8f
    /**
     * Starts at 0, the packed (0, 0) corner, unlike Compose's layer scope, which starts at
     * TransformOrigin.Center.
     */
    @JvmField var transformOrigin = 0L
    @JvmField var shape: Any? = null
    @JvmField var clip = false
    @JvmField var renderEffect: Any? = null
    @JvmField var ambientShadowColor = 0L
    @JvmField var spotShadowColor = 0L
    @JvmField var compositingStrategy = 0
    @JvmField var blendMode = 3
    @JvmField var changedFields = 0

    /**
     * These setters only store the value: unlike Compose's layer scope, they set no changedFields
     * bit, so changedFields changes only where it is written directly.
     */
    fun setScaleX(value: Float) { scaleX = value }
    fun setScaleY(value: Float) { scaleY = value }
    fun setAlpha(value: Float) { alpha = value }
    fun setTranslationX(value: Float) { translationX = value }
    fun setTranslationY(value: Float) { translationY = value }
    fun setShadowElevation(value: Float) { shadowElevation = value }
    fun setRotationX(value: Float) { rotationX = value }
    fun setRotationY(value: Float) { rotationY = value }
    fun setRotationZ(value: Float) { rotationZ = value }
    fun setTransformOrigin(value: Long) { transformOrigin = value }
    fun setShape(value: Any?) { shape = value }
    fun setClip(value: Boolean) { clip = value }
    fun setRenderEffect(value: Any?) { renderEffect = value }
    fun setAmbientShadowColor(value: Long) { ambientShadowColor = value }
    fun setSpotShadowColor(value: Long) { spotShadowColor = value }
}

class LayerSettings(
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float,
    @JvmField val shadowElevation: Float, @JvmField val rotationZ: Float, @JvmField val cameraDistance: Float,
    @JvmField val transformOrigin: Long, @JvmField val shape: Any?, @JvmField val clip: Boolean,
    @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long, @JvmField val blendMode: Int
)
