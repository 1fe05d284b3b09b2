// Stand-in for Compose UI's LinkAnnotation.Url under the name app.annotated.UrlLink (AAR-only).
package app.annotated

class UrlLink(@JvmField val url: String, @JvmField val styles: LinkStyles?, @JvmField val listener: Any?) : LinkTarget()
