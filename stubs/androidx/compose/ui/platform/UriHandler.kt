// Stand-in for Compose UI's UriHandler (AAR-only): opens a link.
package androidx.compose.ui.platform

interface UriHandler {
    fun openUri(uri: String)
}
