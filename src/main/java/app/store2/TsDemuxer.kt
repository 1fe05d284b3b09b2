package app.store2

import android.util.SparseArray

/**
 * A transport stream demuxer's table state: the payload reader of each PID, the programs whose
 * map is still to be read, and its mode (0: several programs, 1: one program, 2: HLS).
 */
class TsDemuxer(@JvmField val mode: Int) {
    @JvmField
    val payloadReaders = SparseArray<Any?>()

    @JvmField
    var remainingPrograms = 0

    /** Elementary streams found by the program maps: PID to stream type. */
    @JvmField
    val streams = SparseArray<Int>()
}
