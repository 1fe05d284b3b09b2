// Stand-in for the media library's device info change (obfuscated package o7, AAR-only): what is handed to the player's
// listeners.
package o7

class SampleUpdate(@JvmField val value: Any?)
