// Stand-in for AndroidX Lifecycle's viewModelScope extension (AAR-only): the scope of the view model's coroutines,
// cancelled when it is cleared (see w0_2.h).
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val d1_2.viewModelScope: CoroutineScope
    get() = w0_2.h(this)
