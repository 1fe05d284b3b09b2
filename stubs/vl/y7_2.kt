// Stand-in for the video compressor library's streamable rewrite (obfuscated name vl.y7_2, AAR-only): r writes an MP4
// with its index (moov) moved before the media data, so playback can start while loading, and shifts the chunk
// offsets to match. False, with nothing written, when the input already has the index first or has no index.
package vl

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object y7_2 {
    private class Atom(val type: String, val start: Long, val size: Long)

    @JvmStatic
    fun r(input: File, output: File): Boolean {
        RandomAccessFile(input, "r").use { raf ->
            val atoms = ArrayList<Atom>()
            var pos = 0L
            val length = raf.length()
            while (pos + 8 <= length) {
                raf.seek(pos)
                var size = raf.readInt().toLong() and 0xFFFFFFFFL
                val typeBytes = ByteArray(4)
                raf.readFully(typeBytes)
                if (size == 1L) size = raf.readLong() else if (size == 0L) size = length - pos
                if (size < 8) throw IllegalStateException("bad atom size at $pos")
                atoms.add(Atom(String(typeBytes, Charsets.US_ASCII), pos, size))
                pos += size
            }
            val moov = atoms.indexOfFirst { it.type == "moov" }
            val mdat = atoms.indexOfFirst { it.type == "mdat" }
            if (moov < 0 || mdat < 0 || moov < mdat) return false
            val moovAtom = atoms[moov]
            val moovBytes = ByteArray(moovAtom.size.toInt())
            raf.seek(moovAtom.start)
            raf.readFully(moovBytes)
            shiftOffsets(ByteBuffer.wrap(moovBytes), 0, moovBytes.size, moovAtom.size)
            output.outputStream().use { out ->
                val ftyp = atoms.filter { it.type == "ftyp" }
                for (atom in ftyp) copy(raf, atom, out)
                out.write(moovBytes)
                for (atom in atoms) {
                    if (atom.type != "ftyp" && atom !== moovAtom) copy(raf, atom, out)
                }
            }
            return true
        }
    }

    private fun copy(raf: RandomAccessFile, atom: Atom, out: java.io.OutputStream) {
        raf.seek(atom.start)
        val buf = ByteArray(64 * 1024)
        var left = atom.size
        while (left > 0) {
            val n = raf.read(buf, 0, minOf(left, buf.size.toLong()).toInt())
            if (n < 0) break
            out.write(buf, 0, n)
            left -= n
        }
    }

    private fun shiftOffsets(buf: ByteBuffer, from: Int, to: Int, shift: Long) {
        var pos = from
        while (pos + 8 <= to) {
            val size = buf.getInt(pos).toLong() and 0xFFFFFFFFL
            val type = String(ByteArray(4) { buf.get(pos + 4 + it) }, Charsets.US_ASCII)
            if (size < 8 || pos + size > to) return
            when (type) {
                "moov", "trak", "mdia", "minf", "stbl" -> shiftOffsets(buf, pos + 8, (pos + size).toInt(), shift)
                "stco" -> {
                    val count = buf.getInt(pos + 12)
                    for (i in 0 until count) {
                        val at = pos + 16 + i * 4
                        buf.putInt(at, ((buf.getInt(at).toLong() and 0xFFFFFFFFL) + shift).toInt())
                    }
                }
                "co64" -> {
                    val count = buf.getInt(pos + 12)
                    for (i in 0 until count) {
                        val at = pos + 16 + i * 8
                        buf.putLong(at, buf.getLong(at) + shift)
                    }
                }
            }
            pos += size.toInt()
        }
    }
}
