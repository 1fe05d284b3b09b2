// Stand-in for Compose runtime's rememberCompositionContext (AAR-only). No composer runs the Kotlin composables here,
// so the context a sub-composition (a dialog's content) gets is the empty composition-local map: each local gives its
// default there.
package androidx.compose.runtime

@Composable
fun rememberCompositionContext(): app.composable.CompositionContext = u1.h_2.a
