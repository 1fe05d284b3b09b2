// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (AAR-only): an owner with its own creation extras and default factory.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelCreationExtras: CreationExtras

    /** The factory its view models are made with when none is given. */
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
}
