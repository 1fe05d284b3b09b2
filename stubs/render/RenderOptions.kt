// Stand-in for Kotlin reflection's internal descriptor renderer (kotlin-reflect internals under the name the code calls):
// the renderer's settings.
package render

class RenderOptions {
    @JvmField val startFromName = RenderOption(false)
    @JvmField val startFromDeclarationKeyword = RenderOption(false)
    @JvmField val verbose = RenderOption(false)
    @JvmField val debugMode = RenderOption(false)
    /**
     * Annotations count among the default modifiers here, whereas kotlin-reflect's renderer leaves
     * them out of its defaults.
     */
    @JvmField val modifiers = RenderOption<Set<ModifierKind>>(ModifierKind.values().toSet())
    @JvmField val renderDefaultVisibility = RenderOption(true)
    @JvmField val renderDefaultModality = RenderOption(true)
    @JvmField val renderCompanionObjectName = RenderOption(false)
    @JvmField val classWithPrimaryConstructor = RenderOption(false)
    @JvmField val withoutSuperTypes = RenderOption(false)
    @JvmField val renderConstructorKeyword = RenderOption(true)
    @JvmField val secondaryConstructorsAsPrimary = RenderOption(true)
    @JvmField val renderConstructorDelegation = RenderOption(false)
    @JvmField val includeAdditionalModifiers = RenderOption(true)
    @JvmField val alwaysRenderModifiers = RenderOption(false)
    @JvmField val withoutReturnType = RenderOption(false)
    @JvmField val unitReturnType = RenderOption(true)
    @JvmField val receiverAfterName = RenderOption(false)
    @JvmField val propertyAccessorRenderingPolicy = RenderOption(AccessorPolicy.PRETTY)

    fun isDebugMode(): Boolean = debugMode.value
}
