// Stand-in for Compose foundation's MutableInteractionSource (obfuscated name h0.i_2, AAR-only): a the interactions as
// they happen; a(interaction) emits one.
package h0

import kotlinx.coroutines.flow.MutableSharedFlow

class i_2 {
    @JvmField
    val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    suspend fun a(interaction: h_2) {
        a.emit(interaction)
    }
}
