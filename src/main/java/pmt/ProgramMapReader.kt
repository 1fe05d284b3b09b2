package pmt

import app.store2.SectionReader
import app.store2.TsDemuxer
import extract.OutputSink
import media.ByteReader
import media.TimeAdjuster
import tracks.TrackIdSource

/**
 * Reads the program map table on [pid]: each elementary stream (type and PID) goes to the
 * demuxer's streams, and the program is no longer waited for.
 */
class ProgramMapReader(@JvmField val demuxer: TsDemuxer, @JvmField val pid: Int) : SectionReader {
    override fun setup(adjuster: TimeAdjuster, output: OutputSink, trackIds: TrackIdSource) {}

    override fun consume(data: ByteReader) {
        // Table id 2 is a program map section.
        if (data.readUnsignedByte() != 2) {
            return
        }
        val sectionLength = ((data.readUnsignedByte() and 0x0f) shl 8) or data.readUnsignedByte()
        val end = data.position + sectionLength - 4
        // Program number, version, section numbers and the PCR PID.
        data.skipBytes(7)
        val programInfoLength = ((data.readUnsignedByte() and 0x0f) shl 8) or data.readUnsignedByte()
        data.skipBytes(programInfoLength)
        while (data.position + 5 <= end) {
            val streamType = data.readUnsignedByte()
            val elementaryPid = ((data.readUnsignedByte() and 0x1f) shl 8) or data.readUnsignedByte()
            val infoLength = ((data.readUnsignedByte() and 0x0f) shl 8) or data.readUnsignedByte()
            data.skipBytes(infoLength)
            demuxer.streams.put(elementaryPid, streamType)
        }
        demuxer.remainingPrograms--
    }
}
