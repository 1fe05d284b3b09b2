// Stand-in for the media library's device volume reading (obfuscated package o7, AAR-only), read under its own lock.
package o7

class SensorSample(@JvmField val volume: Int, @JvmField val muted: Boolean)
