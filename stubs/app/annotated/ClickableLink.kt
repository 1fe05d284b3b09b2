// Stand-in for Compose UI's LinkAnnotation.Clickable under the name app.annotated.ClickableLink (AAR-only).
package app.annotated

class ClickableLink(@JvmField val tag: String, @JvmField val styles: LinkStyles?, @JvmField val listener: Any?) : LinkTarget()
