// Stand-in for the image loader's DataSource (AAR-only): where a result's data came from.
package kc

enum class DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK,
}
