// Stand-in for Compose UI's TextLinkStyles under the name app.annotated.LinkStyles (AAR-only).
package app.annotated

class LinkStyles(@JvmField val style: Any?)
