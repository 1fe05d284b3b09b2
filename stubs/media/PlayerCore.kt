// Stand-in for the media library's player (AAR-only): whether it was marked timed out after idling too long.
package media

class PlayerCore {
    @Volatile
    @JvmField
    var timedOut = false
}
