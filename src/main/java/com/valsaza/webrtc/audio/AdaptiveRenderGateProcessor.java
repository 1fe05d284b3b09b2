/*
 * Delays float audio behind a hold-and-release gate. While armed, it mutes output and stores each
 * block in a ring buffer, starting with the first block whose peak exceeds the speech threshold.
 * After release, it plays the stored blocks back one per incoming block. Control methods run off
 * the audio thread and only bump atomic counters and timestamps. process() compares these with its
 * applied copies at the start of each block, checking in order the configuration generation (full
 * reset), the begin generation (arm) and then the release generation. The ring and scratch arrays
 * are allocated in ensureCapacity, and all the other gate fields are handled by the audio-thread
 * methods.
 */
package com.valsaza.webrtc.audio;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import formatting.Formats;
import text.NumberText;

public final class AdaptiveRenderGateProcessor implements
        AudioProcessingAdapter.ExternalAudioFrameProcessing {
    private static final String TAG = "ZenreVelRenderGate";
    private static final int BYTES_PER_FLOAT = 4;
    // Longest span of 10 ms blocks the ring can hold, in milliseconds.
    static final int MAX_HOLD_MS = 10000;
    private static final float SPEECH_THRESHOLD = 50f;

    /**
     * Each requested counter is a change marker, and process() acts whenever it differs from the
     * matching applied field.
     */
    private final AtomicBoolean requestedEnabled = new AtomicBoolean();
    private final AtomicInteger requestedGeneration = new AtomicInteger();
    private final AtomicInteger requestedBeginGeneration = new AtomicInteger();
    private final AtomicInteger requestedReleaseGeneration = new AtomicInteger();
    private final AtomicLong requestedBeginNanos = new AtomicLong();
    private final AtomicLong requestedReleaseNanos = new AtomicLong();

    private boolean enabled;
    private int appliedGeneration = -1;
    private int appliedBeginGeneration;
    private int appliedReleaseGeneration;
    private boolean active;
    private boolean sawAudio;
    private boolean released;
    private long firstHeldNanos;
    private int heldBlocks;
    private int energeticBlocksPassedWhileUnarmed;

    /**
     * Empty until ensureCapacity runs, so process() resets the gate on every block until then.
     */
    private byte[] ring = new byte[0];
    private byte[] scratch = new byte[0];
    private int sampleRateHz;
    private int numChannels;
    private int activeBlockBytes;
    private int capacityBlocks;
    private int bufferedBlocks;
    private int readBlock;
    private int writeBlock;

    /**
     * Capacity is allocated here, before the request is published, so the audio thread can find
     * buffers ready when it applies the change.
     */
    public void setEnabled(boolean enabled) {
        if (enabled) ensureCapacity();
        requestedEnabled.set(enabled);
        logInfo("[ZENREVEL_GATE] enabled requested generation="
                + requestedGeneration.incrementAndGet() + " enabled=" + enabled);
    }

    public void begin() {
        requestedBeginNanos.set(System.nanoTime());
        logInfo(Formats.withNumber(requestedBeginGeneration.incrementAndGet(),
                "[ZENREVEL_GATE] arm requested beginGeneration="));
    }

    public void release() {
        requestedReleaseNanos.set(System.nanoTime());
        logInfo(NumberText.between(requestedReleaseGeneration.incrementAndGet(),
                "[ZENREVEL_GATE] release requested releaseGeneration=", " beginGeneration=")
                .append(requestedBeginGeneration.get()).toString());
    }

    /**
     * Only bumps the configuration generation, so process() keeps the enabled value and just
     * clears any hold and queued audio.
     */
    public void flush() {
        logInfo(Formats.withNumber(requestedGeneration.incrementAndGet(),
                "[ZENREVEL_GATE] flush requested generation="));
    }

    @Override
    public void initialize(int sampleRateHz, int numChannels) {
        this.sampleRateHz = sampleRateHz;
        this.numChannels = numChannels;
        if (requestedEnabled.get()) ensureCapacity();
        resetAudioThreadState();
    }

    @Override
    public void reset(int newSampleRateHz) {
        sampleRateHz = newSampleRateHz;
        if (requestedEnabled.get()) ensureCapacity();
        resetAudioThreadState();
    }

    @Override
    public void process(int channels, int sampleRateHz, ByteBuffer buffer) {
        int requestedGenerationValue = requestedGeneration.get();
        if (requestedGenerationValue != appliedGeneration) {
            appliedGeneration = requestedGenerationValue;
            enabled = requestedEnabled.get();
            resetGateState();
            logInfo(NumberText.between(requestedGenerationValue,
                    "[ZENREVEL_GATE] configuration applied generation=", " enabled=")
                    .append(enabled).toString());
        }
        // While disabled, the buffer passes through untouched.
        if (!enabled) return;

        // A new begin discards any previous hold and arms the gate, and the unarmed counter is
        // logged once and then zeroed.
        int requestedBeginValue = requestedBeginGeneration.get();
        if (requestedBeginValue != appliedBeginGeneration) {
            appliedBeginGeneration = requestedBeginValue;
            resetGateState();
            active = true;
            logInfo("[ZENREVEL_GATE] arm applied beginGeneration="
                    + requestedBeginValue
                    + " requestToAudioThreadMs=" + elapsedMs(requestedBeginNanos.get())
                    + " escapedEnergeticBlocks=" + energeticBlocksPassedWhileUnarmed);
            energeticBlocksPassedWhileUnarmed = 0;
        }
        // While unarmed, audio passes through and only loud blocks are counted for logging.
        if (!active) {
            logEnergeticBlockPassedWhileUnarmed(buffer);
            return;
        }

        int blockBytes = buffer.remaining();
        // A block larger than scratch, for example before any capacity exists, disarms the gate
        // and leaves the buffer unchanged, and it stays disarmed until the next begin().
        if (blockBytes <= 0 || blockBytes > scratch.length) {
            resetGateState();
            return;
        }
        // Ring offsets depend on block size, so a size change recomputes capacity and discards
        // queued blocks. For example, a 1,920,000-byte ring holds 1000 blocks of 1920 bytes or
        // 2000 blocks of 960 bytes.
        if (blockBytes != activeBlockBytes) {
            activeBlockBytes = blockBytes;
            capacityBlocks = ring.length / blockBytes;
            resetQueue();
        }
        int position = buffer.position();
        // The input is saved to scratch before the buffer is muted or overwritten.
        copyFromBuffer(buffer, position, blockBytes);

        // Quiet blocks before the first energetic one return here, so they are neither stored nor
        // muted.
        if (!sawAudio) {
            float peakAbs = peakAbsoluteSample(buffer, position, blockBytes);
            if (peakAbs <= SPEECH_THRESHOLD) return;
            sawAudio = true;
            firstHeldNanos = System.nanoTime();
            logInfo("[ZENREVEL_GATE] first energetic block held beginGeneration="
                    + appliedBeginGeneration
                    + " armToSpeechMs=" + elapsedMs(requestedBeginNanos.get())
                    + " blockBytes=" + blockBytes + " peakAbs=" + peakAbs);
        }

        // When the ring is full, the oldest stored block is dropped to make room.
        enqueue(blockBytes);
        if (!released) heldBlocks++;
        // A release is applied only once audio has been seen, so one requested before the first
        // energetic block takes effect on that block.
        if (!released && requestedReleaseGeneration.get() != appliedReleaseGeneration) {
            appliedReleaseGeneration = requestedReleaseGeneration.get();
            released = true;
            logInfo("[ZENREVEL_GATE] release applied beginGeneration="
                    + appliedBeginGeneration
                    + " releaseGeneration=" + appliedReleaseGeneration
                    + " requestToAudioThreadMs=" + elapsedMs(requestedReleaseNanos.get())
                    + " heldMs=" + elapsedMs(firstHeldNanos)
                    + " heldBlocks=" + heldBlocks + " bufferedBlocks=" + bufferedBlocks);
        }

        // After release, each call enqueues one block and dequeues one, so the count stays
        // constant. For example, 30 held blocks of 10 ms keep the output 300 ms late until the
        // gate resets.
        if (!released) {
            zeroBuffer(buffer, position, blockBytes);
        } else {
            dequeueToBuffer(buffer, position, blockBytes);
        }
    }

    /**
     * At 48000 Hz with one channel, a block is 48000 * 1 * 4 / 100 = 1920 bytes, and the ring is
     * 1920 * 1000 bytes. Unknown formats are skipped.
     */
    private synchronized void ensureCapacity() {
        if (sampleRateHz <= 0 || numChannels <= 0) return;
        int blockBytes = sampleRateHz * numChannels * BYTES_PER_FLOAT / 100;
        if (scratch.length == blockBytes
                && ring.length == blockBytes * (MAX_HOLD_MS / 10)) {
            return;
        }

        scratch = new byte[blockBytes];
        ring = new byte[blockBytes * (MAX_HOLD_MS / 10)];
    }

    private void copyFromBuffer(ByteBuffer buffer, int position, int blockBytes) {
        for (int i = 0; i < blockBytes; i++) {
            scratch[i] = buffer.get(position + i);
        }
    }

    private void enqueue(int blockBytes) {
        // A ring with zero capacity stores nothing, so after release the input is left in place.
        if (capacityBlocks == 0) return;
        if (bufferedBlocks == capacityBlocks) {
            // The read index advances over the oldest block, which the write then overwrites.
            readBlock = (readBlock + 1) % capacityBlocks;
            bufferedBlocks--;
        }
        System.arraycopy(scratch, 0, ring, writeBlock * blockBytes, blockBytes);
        writeBlock = (writeBlock + 1) % capacityBlocks;
        bufferedBlocks++;
    }

    private void dequeueToBuffer(ByteBuffer buffer, int position, int blockBytes) {
        // With nothing queued, the incoming audio stays in the buffer.
        if (bufferedBlocks == 0) return;
        int srcOffset = readBlock * blockBytes;
        for (int i = 0; i < blockBytes; i++) {
            buffer.put(position + i, ring[srcOffset + i]);
        }
        readBlock = (readBlock + 1) % capacityBlocks;
        bufferedBlocks--;
    }

    private static void zeroBuffer(ByteBuffer buffer, int position, int blockBytes) {
        for (int i = 0; i < blockBytes; i++) {
            buffer.put(position + i, (byte) 0);
        }
    }

    private void resetAudioThreadState() {
        // Applied values catch up to the requested ones, so process() does not treat requests made
        // before initialize or reset as new configuration.
        appliedGeneration = requestedGeneration.get();
        enabled = requestedEnabled.get();
        appliedBeginGeneration = requestedBeginGeneration.get();
        // An arm counts as open while the latest begin is newer than the latest release.
        if (requestedBeginNanos.get() > requestedReleaseNanos.get()) {
            // An arm that has not been released stays pending, so process applies it again.
            appliedBeginGeneration -= 1;
        }
        // Zero geometry forces the next armed block to recompute capacityBlocks from its own size.
        activeBlockBytes = 0;
        capacityBlocks = 0;
        resetGateState();
    }

    private void resetGateState() {
        // Catching up here keeps a release that came before this arm from ending it.
        appliedReleaseGeneration = requestedReleaseGeneration.get();
        active = false;
        sawAudio = false;
        released = false;
        firstHeldNanos = 0;
        heldBlocks = 0;
        resetQueue();
    }

    private void resetQueue() {
        readBlock = 0;
        writeBlock = 0;
        bufferedBlocks = 0;
    }

    private static float peakAbsoluteSample(ByteBuffer buffer, int position, int blockBytes) {
        // The duplicate leaves the caller's buffer position alone and reads native-order floats,
        // and trailing bytes short of one float are ignored.
        ByteBuffer peekBuffer = buffer.duplicate().order(ByteOrder.nativeOrder());
        float peakAbs = 0f;
        for (int i = 0; i + BYTES_PER_FLOAT <= blockBytes; i += BYTES_PER_FLOAT) {
            float abs = Math.abs(peekBuffer.getFloat(position + i));
            if (abs > peakAbs) {
                peakAbs = abs;
            }
        }
        return peakAbs;
    }

    private static void logInfo(String message) {
        try {
            Log.i(TAG, message);
        } catch (RuntimeException e) {
            // Logging is best effort.
        }
    }

    private static void logWarning(String message) {
        try {
            Log.w(TAG, message);
        } catch (RuntimeException e) {
            // Logging is best effort.
        }
    }

    private static long elapsedMs(long startedNanos) {
        // A zero start time means the event was never requested, which is reported as -1.
        return startedNanos == 0
                ? -1
                : (System.nanoTime() - startedNanos) / 1_000_000L;
    }

    private void logEnergeticBlockPassedWhileUnarmed(ByteBuffer buffer) {
        int blockBytes = buffer.remaining();
        if (blockBytes <= 0
                || !hasSpeech(buffer, buffer.position(), blockBytes)) {
            return;
        }
        energeticBlocksPassedWhileUnarmed++;
        // Logs the 1st, 2nd, 3rd, 50th and 100th escaped blocks, and so on.
        if (energeticBlocksPassedWhileUnarmed <= 3
                || energeticBlocksPassedWhileUnarmed % 50 == 0) {
            logWarning("[ZENREVEL_GATE] energetic block passed while unarmed count="
                    + energeticBlocksPassedWhileUnarmed
                    + " blockBytes=" + blockBytes);
        }
    }

    private static boolean hasSpeech(ByteBuffer buffer, int position, int blockBytes) {
        return peakAbsoluteSample(buffer, position, blockBytes) > SPEECH_THRESHOLD;
    }
}
