package app.store2

import extract.OutputSink
import media.ByteReader
import media.TimeAdjuster
import tracks.TrackIdSource

/** Reads the sections of one program-specific table of a transport stream. */
interface SectionReader {
    fun setup(adjuster: TimeAdjuster, output: OutputSink, trackIds: TrackIdSource)

    fun consume(data: ByteReader)

    /** Drops what was read so far (after a seek); nothing by default. */
    fun cancel() {}
}
