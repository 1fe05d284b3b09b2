// Stand-in for AndroidX Lifecycle ViewModel Compose's LocalViewModelStoreOwner (AAR-only): the owner a composition's
// view models are kept by; none unless provided.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.compositionLocalOf

val LocalViewModelStoreOwner: k1.t_2<Any?> = compositionLocalOf { null }
