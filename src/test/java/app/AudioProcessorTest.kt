package app

import java.io.EOFException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioProcessorTest {

    private fun pcm(vararg samples: Int): ByteArray {
        val out = ByteArray(samples.size * 2)
        samples.forEachIndexed { i, s ->
            out[2 * i] = (s and 0xFF).toByte()
            out[2 * i + 1] = ((s shr 8) and 0xFF).toByte()
        }
        return out
    }

    @Test
    fun chunksStartAfterSixHundredMsOfSilenceAndAdvanceOneHopAtATime() = runBlocking {
        val processor = AudioProcessor(0)
        // 14400 padding samples count in advance, so nothing is ready until the buffer holds a whole chunk.
        assertTrue(processor.hasMinimumAudio())
        processor.appendAudioData(pcm(16384, -32768, 1))
        var first: FloatArray? = null
        repeat(15) { first = processor.nextAudioChunk() }
        // 15 hops of 960 reach sample 13440: the chunk runs to 18240, so the three samples sit at 960..962.
        assertEquals(0.5f, first!![960], 0f)
        assertEquals(-1f, first!![961], 0f)
        assertEquals(0f, first!![959], 0f)
        // After a reset the old samples are gone and the front padding comes again: the next chunk is all silence.
        processor.reset()
        assertTrue(processor.nextAudioChunk()!!.all { it == 0f })
    }

    /** One Ogg page holding a 300-byte packet (segments 255, 45) and the start of a second one (255). */
    private fun oggInput(): m8.q {
        val laces = intArrayOf(255, 45, 255)
        val header = ByteArray(27 + laces.size)
        "OggS".toByteArray().copyInto(header)
        header[26] = laces.size.toByte()
        laces.forEachIndexed { i, l -> header[27 + i] = l.toByte() }
        val body = ByteArray(laces.sum()) { (it % 251).toByte() }
        val data = header + body
        return object : m8.q {
            var read = 0
            var peek = 0
            override fun readFully(target: ByteArray, offset: Int, length: Int) {
                if (read + length > data.size) throw EOFException()
                data.copyInto(target, offset, read, read + length)
                read += length
                peek = read
            }

            override fun w(length: Int) {
                if (read + length > data.size) throw EOFException()
                read += length
                peek = read
            }

            override fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
                if (peek + length > data.size) {
                    if (allowEndOfInput) return false
                    throw EOFException()
                }
                data.copyInto(target, offset, peek, peek + length)
                peek += length
                return true
            }

            override fun resetPeekPosition() {
                peek = read
            }
        }
    }
}
