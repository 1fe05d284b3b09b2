// Stand-in for AndroidX Lifecycle ViewModel Compose's viewModel() (AAR-only): with no owner to keep it, the view
// model is made by factory on each call.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable

@Composable
inline fun <reified VM : androidx.lifecycle.d1_2> viewModel(key: String? = null, factory: androidx.lifecycle.g1_2? = null): VM =
    (factory ?: throw IllegalStateException("No factory for ${VM::class.java.name}")).a(VM::class.java) as VM
