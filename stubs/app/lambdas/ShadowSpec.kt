// Stand-in for Compose UI's shadow modifier settings (AAR-only): elevation, shape, clip and the two shadow colours.
package app.lambdas

class ShadowSpec(
    @JvmField val elevation: Float, @JvmField val shape: Any?, @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long, @JvmField val spotColor: Long
)
