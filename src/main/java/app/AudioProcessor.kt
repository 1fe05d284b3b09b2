package app

import android.annotation.SuppressLint
import android.util.Log
import g7.j0_2
import h9.e_2
import media.poll.s_2
import java.io.EOFException
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.integration.f_2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import l7.g_2
import l7.h_2
import l7.o_2
import l7.p_2
import l7.w_2
import l7.z_2
import m8.q
import com.google.common.base.Preconditions as k_2

private const val PADDING = 14400
private const val CHUNK_SIZE = 4800
private const val HOP_LENGTH = 960

/**
 * Each method casts the shared fields for one mode, so calling it on an instance built with
 * another mode throws ClassCastException.
 */
@SuppressLint("UnsafeOptInUsageError")
class AudioProcessor(mode: Int) : g_2 {
    // Audio mode: buffer lock; mode 1: page header; mode 2: request properties
    @JvmField
    val mutex: Any

    // Audio mode: sample list; mode 1: packet data; mode 2: user agent
    @JvmField
    var sampleBuffer: Any? = null

    // Track the current position in the buffer (NO read/write split)
    // Mode 1: current segment index; mode 2: connect timeout
    @JvmField
    var currentPosition = 0

    // Track whether we've added front padding yet
    // Mode 1: whether a whole packet has been read; mode 2: cross-protocol redirects flag
    @JvmField
    var frontPaddingAdded = false

    // Track total chunks extracted for logging/debugging
    // Mode 1: number of segments counted last; mode 2: read timeout
    @JvmField
    var totalChunksExtracted = 0

    init {
        when (mode) {
            1 -> {
                mutex = e_2()
                // 65025 is 255 segments of 255 bytes each, the most one page's segments can
                // describe.
                sampleBuffer = s_2(0, ByteArray(65025))
                // -1 makes the first readPacket start by reading a page header.
                currentPosition = -1
            }
            2 -> {
                mutex = f_2(1)
                currentPosition = 8000
                totalChunksExtracted = 8000
            }
            else -> {
                mutex = Mutex()
                sampleBuffer = ArrayList<Float>()
            }
        }
    }

    suspend fun appendAudioData(audioData: ByteArray): Int {
        (mutex as Mutex).withLock {
            val samples = sampleBuffer as ArrayList<Float>
            val shorts = audioData.size / 2
            val floats = FloatArray(shorts)
            val byteBuffer = ByteBuffer.wrap(audioData).order(ByteOrder.LITTLE_ENDIAN)

            for (i in 0 until shorts) {
                // Little-endian 16-bit samples scale into [-1, 1); an odd trailing byte is
                // ignored.
                floats[i] = byteBuffer.short / 32768.0f
            }

            // Append new data to the buffer
            samples.addAll(floats.toList())
            return Log.d("LA AudioProcessor", "appendAudioData: added $shorts samples, total=${samples.size}, position=$currentPosition, chunksExtracted=$totalChunksExtracted")
        }
    }

    // Sums segment lengths from startIndex until a segment shorter than 255 ends the packet
    fun sumSegmentLengths(startIndex: Int): Int {
        var size = 0
        // totalChunksExtracted is reused here as the segment count, and callers read it right
        // after this returns; for lengths 255, 255, 10 it ends at 3 with size 520.
        totalChunksExtracted = 0
        var segmentLength: Int
        do {
            val index = startIndex + totalChunksExtracted
            val header = mutex as e_2
            // Running out of segments before a length under 255 means the packet continues on the
            // next page.
            if (index >= header.c) {
                return size
            }
            totalChunksExtracted++
            segmentLength = header.f[index]
            size += segmentLength
        } while (segmentLength == 255)
        return size
    }

    suspend fun hasMinimumAudio(): Boolean {
        (mutex as Mutex).withLock {
            val samples = sampleBuffer as ArrayList<Float>
            // Before the first chunk, the PADDING that nextAudioChunk will insert is counted in
            // advance.
            val totalSamples = if (frontPaddingAdded) samples.size else samples.size + PADDING
            val availableSamples = totalSamples - currentPosition

            // the first chunk needs a full CHUNK_SIZE block available
            // after that, any remaining samples are enough for another chunk
            if ((totalChunksExtracted > 0 && availableSamples > 0) || (totalChunksExtracted == 0 && availableSamples >= CHUNK_SIZE)) {
                return true
            }

            return false
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    suspend fun nextAudioChunk(): FloatArray? {
        (mutex as Mutex).withLock {
            val samples = sampleBuffer as ArrayList<Float>
            if (!frontPaddingAdded) {
                val silence = FloatArray(PADDING) { 0f }
                // Silence is inserted once at the front; at 24000 samples per second, 14400
                // samples is 600 ms, a 4800 chunk is 200 ms and a 960 hop is 40 ms.
                samples.addAll(0, silence.toList())
                frontPaddingAdded = true
            }

            val totalSamples = samples.size
            val availableSamples = totalSamples - currentPosition
            val samplesAsTimeMs = (availableSamples * 1_000) /24_000

            Log.v("LA AudioProcessor", "nextAudioChunk currentPosition: $currentPosition (${currentPosition * 1_000 /24_000} mS), totalSamples: $totalSamples")
            Log.v("LA AudioProcessor", "nextAudioChunk availableSamples: $availableSamples, samplesAsTimeMs: $samplesAsTimeMs")

            // the first chunk needs a full CHUNK_SIZE block in the buffer
            // after that, any remaining samples are enough for another chunk
            if ((totalChunksExtracted > 0 && availableSamples <= 0) || (totalChunksExtracted == 0 && totalSamples < CHUNK_SIZE)) {
                return null
            }

            val chunk = FloatArray(CHUNK_SIZE)
            val endPos = minOf(currentPosition + CHUNK_SIZE, totalSamples)
            val samplesAvailable = endPos - currentPosition

            for (i in 0 until samplesAvailable) {
                chunk[i] = samples[currentPosition + i]
            }

            // Pad with silence if fewer samples are available
            for (i in samplesAvailable until CHUNK_SIZE) {
                chunk[i] = 0f
            }

            // Advance by one hop; chunks overlap and earlier samples stay in the buffer
            currentPosition += HOP_LENGTH
            totalChunksExtracted++
            return chunk
        }
    }

    override fun e(): h_2 {
        return o_2(sampleBuffer as String?, currentPosition, totalChunksExtracted, frontPaddingAdded, mutex as f_2)
    }

    @Throws(j0_2::class, EOFException::class, InterruptedIOException::class, l7.a_2::class, l7.d_2::class, p_2::class, l7.s_2::class, w_2::class, z_2::class)
    fun readPacket(input: q): Boolean {
        val header = mutex as e_2
        val packetData = sampleBuffer as s_2
        k_2.checkArgument(input != null)
        // A packet finished on the previous call is discarded before reading the next one.
        if (frontPaddingAdded) {
            frontPaddingAdded = false
            packetData.J(0)
        }
        while (!frontPaddingAdded) {
            if (currentPosition < 0) {
                // Start of a new page: read its header and skip to the first segment to read
                if (!header.b(input, -1L) || !header.a(input, true)) {
                    return false
                }
                var bytesToSkip = header.d
                val segmentIndex: Int
                // When bit 0 of header.a is set and no packet data is held yet, the leading
                // segments belong to a packet begun earlier, so their bytes are skipped along with
                // the header.
                if ((header.a and 1) == 1 && packetData.c == 0) {
                    bytesToSkip += sumSegmentLengths(0)
                    segmentIndex = totalChunksExtracted
                } else {
                    segmentIndex = 0
                }
                try {
                    input.w(bytesToSkip)
                } catch (e: EOFException) {
                    return false
                }
                currentPosition = segmentIndex
            }
            val size = sumSegmentLengths(currentPosition)
            var nextIndex = currentPosition + totalChunksExtracted
            if (size > 0) {
                packetData.c(packetData.c + size)
                try {
                    input.readFully(packetData.a, packetData.c, size)
                } catch (e: EOFException) {
                    return false
                }
                packetData.L(packetData.c + size)
                // The packet is finished only when its last segment is shorter than 255; otherwise
                // the loop goes on, and onto a new page if needed.
                frontPaddingAdded = header.f[nextIndex - 1] != 255
            }
            // Reaching header.c means the page is used up; -1 makes the next pass read a fresh
            // page header.
            if (nextIndex == header.c) {
                nextIndex = -1
            }
            currentPosition = nextIndex
        }
        return true
    }

    suspend fun reset() {
        (mutex as Mutex).withLock {
            (sampleBuffer as ArrayList<Float>).clear()
            // Clearing frontPaddingAdded makes the next chunk get fresh front padding.
            currentPosition = 0
            frontPaddingAdded = false
            totalChunksExtracted = 0
        }
    }

    fun setRequestProperties(map: HashMap<*, *>) {
        val properties = mutex as f_2
        // Clearing and refilling under one lock keeps other holders of this lock from seeing a
        // partial map.
        synchronized(properties) {
            properties.b = null
            (properties.a as HashMap<Any?, Any?>).clear()
            (properties.a as HashMap<Any?, Any?>).putAll(map)
        }
    }

}
