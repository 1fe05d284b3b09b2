// Stand-in for AndroidX Lifecycle's CreationExtras (AAR-only): extra values a view model is made with; Empty has none.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    object Empty : CreationExtras()
}
