// Stand-in for Material 3's opt-in marker for its experimental API (AAR-only).
package androidx.compose.material3

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
