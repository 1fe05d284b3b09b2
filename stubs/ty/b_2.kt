// Stand-in for the video compressor library's Configuration (obfuscated name ty.b_2, AAR-only): a the quality, b
// whether sources at or below the minimum bitrate are refused.
package ty

class b_2(@JvmField val a: VideoQuality, @JvmField val b: Boolean)
