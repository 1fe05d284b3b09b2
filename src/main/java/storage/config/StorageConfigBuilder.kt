package storage.config

import app.files.UriPriority

// What a video copy job is told: the quality asked for, whether a minimum bitrate is checked, and the output name
// for each input, index for index.
class StorageConfigBuilder {
    var quality: UriPriority = UriPriority.MEDIUM
    var isMinBitrateCheckEnabled: Boolean = true
    var videoNames: List<String> = emptyList()
}
