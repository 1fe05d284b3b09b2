// Stand-in for the media library's player component listener (obfuscated package o7, AAR-only): the player it reports
// to, with its analytics collector and listeners.
package o7

import listeners.ListenerGroup

class PlayerSnapshot(@JvmField val player: Player) {
    class Player {
        @JvmField
        val analyticsCollector = analytics.BridgeSession()

        @JvmField
        val listeners: ListenerGroup = ListenerGroup()
    }
}
