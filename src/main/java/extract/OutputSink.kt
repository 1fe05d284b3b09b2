package extract

/** Where an extractor puts what it finds: one track per id, and the end of the track list. */
interface OutputSink {
    fun track(id: Int, type: Int)

    fun endTracks()
}
