package app.plugin.callback

import media.ByteReader

/** Reads MPEG transport stream packets (188 bytes, sync byte 0x47). */
object TsUtil {
    /**
     * The PCR base (90 kHz) of the packet at start when it belongs to pid and its adaptation field carries one, else
     * the unset-time marker.
     */
    @JvmStatic
    fun readPcr(reader: ByteReader, start: Int, pid: Int): Long {
        val data = reader.data
        if (reader.limit - start < 12) {
            return -9223372036854775807L
        }
        val b1 = data[start + 1].toInt() and 0xff
        val b2 = data[start + 2].toInt() and 0xff
        val b3 = data[start + 3].toInt() and 0xff
        if (b1 and 0x80 != 0) {
            return -9223372036854775807L
        }
        val packetPid = ((b1 and 0x1f) shl 8) or b2
        if (packetPid != pid || b3 and 0x20 == 0) {
            return -9223372036854775807L
        }
        val adaptationLength = data[start + 4].toInt() and 0xff
        if (adaptationLength < 7 || data[start + 5].toInt() and 0x10 == 0) {
            return -9223372036854775807L
        }
        var pcr = 0L
        for (i in 6..9) {
            pcr = (pcr shl 8) or (data[start + i].toLong() and 0xff)
        }
        return (pcr shl 1) or ((data[start + 10].toLong() and 0xff) shr 7)
    }
}
