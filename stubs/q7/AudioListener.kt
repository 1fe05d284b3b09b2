// Stand-in for the media library's routed-device listener (obfuscated package q7, AAR-only): present while the audio
// sink listens for routing changes.
package q7

class AudioListener(@JvmField val routing: android.media.AudioRouting?)
