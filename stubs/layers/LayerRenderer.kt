// Stand-in for Compose UI's graphics layer (AAR-only): its outline clip and the content it draws.
package layers

open class LayerRenderer {
    @JvmField var outlinePath: Any? = null
    @JvmField var clipToOutline = false
    @JvmField var outlineReady = false
    @JvmField var drawn = 0

    open fun drawContent(scope: drawing.DrawScopeImpl) { drawn++ }
}
