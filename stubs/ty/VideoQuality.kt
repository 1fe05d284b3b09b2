// Stand-in for the video compressor library's quality levels (AAR-only), highest first.
package ty

enum class VideoQuality {
    VERY_HIGH,
    HIGH,
    MEDIUM,
    LOW,
    VERY_LOW,
}
