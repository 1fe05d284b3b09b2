// Stand-in for AndroidX Lifecycle's CreationExtras (AAR-only): extra values a view model is made with; Empty has none.
package androidx.lifecycle.viewmodel

abstract class CreationExtras : y6.c_2 {
    object Empty : CreationExtras()
}
