package app.files

// The quality a video copy is asked for: the compressor's levels, whose ordinal MediaTaskCoroutine reads.
typealias UriPriority = ty.VideoQuality
