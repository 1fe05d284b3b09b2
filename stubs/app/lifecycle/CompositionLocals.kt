// Stand-in for AndroidX Lifecycle Compose's LocalLifecycleOwner under the name app.lifecycle.CompositionLocals
// (AAR-only): LifecycleOwnerKey is the local a composition reads its lifecycle owner from.
package app.lifecycle

import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.compose.LocalLifecycleOwner

object CompositionLocals {
    @JvmField
    val LifecycleOwnerKey: k1.t_2<Any?> = compositionLocalOf { LocalLifecycleOwner.current }
}
