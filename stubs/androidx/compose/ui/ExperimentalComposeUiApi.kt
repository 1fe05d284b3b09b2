// Stand-in for Compose UI's opt-in marker for experimental API (AAR-only).
package androidx.compose.ui

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalComposeUiApi
