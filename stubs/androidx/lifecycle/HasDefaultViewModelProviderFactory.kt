// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (AAR-only): an owner with its own creation extras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelCreationExtras: CreationExtras
}
