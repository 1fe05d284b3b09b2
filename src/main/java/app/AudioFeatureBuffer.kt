package app

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Audio feature buffer that keeps a ring buffer of recent feature vectors and exposes its ready
 * state and feature count as StateFlows.
 *
 * Uses a 16-frame ring buffer. Each frame is 512 floats.
 *
 * All access is guarded by a mutex.
 */
class AudioFeatureBuffer {

    // Ring buffer with 16 slots, each storing 512 floats
    private val featureRing = Array(16) { FloatArray(512) }
    private var writeIndex = 0
    private var featureCount = 0
    private var filledSlots = 0
    private val mutex = Mutex()

    // Queue of recent feature vectors, capped at maxFeatures
    private val featureQueue = ArrayDeque<FloatArray>()
    private val maxFeatures = 600
    private var readyThreshold = 28

    // StateFlow for reactive ready state
    private val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    // StateFlow for feature count
    private val _featureCount = MutableStateFlow(0)
    val featureCountFlow: StateFlow<Int> = _featureCount.asStateFlow()

    /**
     * Add a new feature vector to the buffer and update the state flow.
     *
     * @param feature Feature vector with exactly 512 elements
     * @throws IllegalArgumentException if feature size is not 512
     */
    suspend fun addFeature(feature: FloatArray) {
        mutex.withLock {
            require(feature.size == 512) { "Feature must have 512 elements, got ${feature.size}" }

            // Store in ring buffer
            val slot = featureRing[writeIndex]
            // The input is copied, so the caller may reuse its array. The queue below keeps its
            // own separate copy.
            feature.copyInto(slot)

            // The oldest vector is dropped before adding, so the queue never holds more than 600.
            if (featureQueue.size >= maxFeatures) featureQueue.removeFirst()
            featureQueue.addLast(feature.copyOf())

            // Update indices and counters
            writeIndex = (writeIndex + 1) % 16
            // featureCount keeps growing past 16, while filledSlots stops at 16.
            featureCount++
            filledSlots = minOf(filledSlots + 1, 16)

            // Update state flows
            _featureCount.value = featureCount
            // Ready only goes from false to true here. Only reset and resetWithThreshold set it
            // back to false.
            val newReadyState = featureCount >= readyThreshold
            if (newReadyState && !_isReady.value) {
                _isReady.value = true
                Log.d(
                        "AudioFeatureBuffer",
                        "AudioFeatureBuffer is now READY: totalFeatures=$featureCount, threshold=28",
                )
            }
        }
    }

    /**
     * Zeroes slot contents and restarts the ready count under the new threshold. writeIndex,
     * filledSlots and the queue keep their values.
     */
    suspend fun resetWithThreshold(newThreshold: Int) {
        mutex.withLock {
            // Clear buffer contents
            for (i in featureRing.indices) featureRing[i].fill(0f)
            featureCount = 0
            readyThreshold = newThreshold
            _isReady.value = false
            _featureCount.value = 0
        }
    }

    /** Clears the queue of stored feature vectors. */
    suspend fun clear() {
        // Only the queue is emptied. The ring, counters and flows are unchanged.
        mutex.withLock { featureQueue.clear() }
    }

    /**
     * Get current feature count.
     *
     * @return Number of features added since last reset
     */
    suspend fun getFeatureCount(): Int {
        return mutex.withLock { featureCount }
    }

    /**
     * Get the most recent feature vectors flattened into one array, oldest first, zero-padded at
     * the front when fewer are available.
     */
    suspend fun copyFeatures(numFeatures: Int): FloatArray {
        return mutex.withLock {
            val lastFeatures = getLastFeatures(numFeatures)
            // The result holds numFeatures times 512 floats. Zero gives an empty array, a negative
            // count throws, and more than 16 leaves zero frames at the front.
            val result = FloatArray(numFeatures * 512)
            var destPos = 0
            for (feature in lastFeatures) {
                feature.copyInto(result, destPos)
                destPos += 512
            }
            result
        }
    }

    /**
     * Get the most recent feature vectors in chronological order.
     *
     * @param numFeatures Number of recent features to retrieve
     * @return Array of feature vectors in chronological order (oldest first)
     */
    private fun getLastFeatures(numFeatures: Int): Array<FloatArray> {
        val result = Array(numFeatures) { FloatArray(512) }
        val availableFeatures = minOf(numFeatures, filledSlots)

        // Only read from actually filled slots
        val startIndex = if (filledSlots < 16) 0 else writeIndex

        // Simple case: read only from filled slots
        for (i in 0 until availableFeatures) {
            // Example when full: filledSlots 16, writeIndex 5, numFeatures 4 reads slots 1, 2, 3,
            // 4, ending at slot 4, the newest. With filledSlots 3 and numFeatures 5, slots 0 to 2
            // fill result[2..4] and result[0..1] stay zero.
            val sourceIndex = (startIndex + (filledSlots - availableFeatures) + i) % 16
            featureRing[sourceIndex].copyInto(result[numFeatures - availableFeatures + i])
        }

        // Pad with zeros if needed
        for (i in 0 until (numFeatures - availableFeatures)) result[i].fill(0f)

        return result
    }

    /** Reset the buffer to initial state. */
    suspend fun reset() {
        mutex.withLock {
            writeIndex = 0
            featureCount = 0
            filledSlots = 0
            // The threshold goes back to its default of 28.
            readyThreshold = 28

            // Clear buffer contents
            for (i in featureRing.indices) featureRing[i].fill(0f)
            featureQueue.clear()

            // Reset state flows
            _isReady.value = false
            _featureCount.value = 0
        }
    }
}
