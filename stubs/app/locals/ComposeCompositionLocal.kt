// Stand-in for a Compose composition local of the hosting activity under the name app.locals.ComposeCompositionLocal
// (AAR-only): local.current(host) is what a provider gives the local (none outside a provider).
package app.locals

import androidx.compose.runtime.ProvidedValue

object ComposeCompositionLocal {
    class HostLocal : k1.t_2<Any?>({ null }) {
        fun current(host: Any?): ProvidedValue<Any?> = provides(host)
    }

    @JvmField
    val local = HostLocal()
}
