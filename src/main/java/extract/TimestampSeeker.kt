package extract

/** Finds the stream position of a timestamp by reading ahead from the input's position. */
interface TimestampSeeker {
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): SeekResult

    fun onSeekFinished()
}
