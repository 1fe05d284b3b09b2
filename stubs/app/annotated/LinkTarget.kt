// Stand-in for Compose UI's LinkAnnotation under the name app.annotated.LinkTarget (AAR-only).
package app.annotated

abstract class LinkTarget
