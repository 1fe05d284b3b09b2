// Stand-in for Compose UI's LocalContext as a composition local under the name context.LocalContext (AAR-only): the
// context a composition runs in; none unless provided.
package context

import androidx.compose.runtime.compositionLocalOf

val LocalContext: k1.t_2<Any?> = compositionLocalOf { null }
