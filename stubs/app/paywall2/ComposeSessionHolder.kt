// Stand-in for AndroidX Lifecycle ViewModel Compose's LocalViewModelStoreOwner.current under the name
// app.paywall2.ComposeSessionHolder (AAR-only): resolve gives the owner provided to the composition, null when none is.
package app.paywall2

import androidx.lifecycle.j1_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ComposeSessionHolder {
    @JvmStatic
    fun resolve(composer: androidx.compose.runtime.Composer): j1_2? = composer.consume(LocalViewModelStoreOwner) as? j1_2
}
