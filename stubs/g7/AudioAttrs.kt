// Stand-in for the media library's audio attributes (obfuscated package g7, AAR-only): usage and content type.
package g7

class AudioAttrs(@JvmField val usage: Int, @JvmField val contentType: Int)
