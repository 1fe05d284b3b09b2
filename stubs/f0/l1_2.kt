// Stand-in for Compose foundation's drag gesture node (obfuscated name f0.l1_2, AAR-only): g the channel its drag events
// go through.
package f0

import kotlinx.coroutines.channels.Channel

class l1_2 {
    @JvmField
    val g = Channel<Any?>(Channel.UNLIMITED)
}
