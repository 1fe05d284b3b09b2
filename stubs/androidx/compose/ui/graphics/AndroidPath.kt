// Stand-in for Compose UI's AndroidPath (AAR-only): a path backed by an android.graphics.Path.
package androidx.compose.ui.graphics

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path())
