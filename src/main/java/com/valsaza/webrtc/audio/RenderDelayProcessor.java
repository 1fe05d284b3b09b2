/*
 * Delays render audio by a whole number of callback blocks, using a ring buffer allocated ahead of
 * time. setDelayMs and flush publish a delay value and bump a generation counter through atomics.
 * process compares the generation with appliedGeneration and restarts the ring when it changes, or
 * when the block size or block count changes. After each restart the first delayBlocks blocks come
 * out silent while the ring fills. After that, each incoming block is swapped with the one stored
 * delayBlocks calls earlier. A nonzero delay only takes effect once ensureCapacity has sized the
 * arrays from a known format.
 */
package com.valsaza.webrtc.audio;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** Applies one runtime playout delay before audio reaches the native output device. */
public final class RenderDelayProcessor implements AudioProcessingAdapter.ExternalAudioFrameProcessing {
    public static final int MAX_DELAY_MS = 3_000;

    private static final int MILLIS_PER_SECOND = 1_000;
    private static final int BYTES_PER_FLOAT = Float.BYTES;

    private final AtomicInteger requestedDelayMs = new AtomicInteger();
    private final AtomicInteger requestedGeneration = new AtomicInteger();
    /**
     * ring holds up to MAX_DELAY_MS worth of 10 ms blocks; scratch holds a copy of one incoming
     * block before it is written into its ring slot.
     */
    private byte[] ring = new byte[0];
    private byte[] scratch = new byte[0];
    /**
     * Starts at -1, below the counter's initial 0, so the first process call sees a fresh
     * generation.
     */
    private int appliedGeneration = -1;

    private int sampleRateHz;
    private int numChannels;
    private int activeBlockBytes;
    private int activeDelayBlocks;
    private int bufferedBlocks;
    private int writeBlock;

    public void setDelayMs(int delayMs) {
        // Out-of-range values throw before any state changes.
        if (delayMs < 0 || delayMs > MAX_DELAY_MS) {
            throw new IllegalArgumentException("delayMs must be between 0 and " + MAX_DELAY_MS);
        }
        // Allocate before the new generation is published. A zero delay needs no buffer.
        if (delayMs > 0) ensureCapacity();
        requestedDelayMs.set(delayMs);
        // The generation is bumped after the delay is stored, so the audio thread restarts its
        // buffer for the new value and drops what was queued.
        requestedGeneration.incrementAndGet();
    }

    /** Drops buffered output audio. */
    public void flush() {
        // Only the generation moves. On its next call, process restarts filling, so output goes
        // silent again for the delay length.
        requestedGeneration.incrementAndGet();
    }

    @Override
    public void initialize(int sampleRate, int numChannels) {
        sampleRateHz = sampleRate;
        this.numChannels = numChannels;
        // Keep an already requested delay usable at the new format.
        if (requestedDelayMs.get() > 0) ensureCapacity();
        resetAudioThreadState();
    }

    @Override
    public void reset(int newSampleRate) {
        // Keeps the channel count from the last initialize and changes only the rate.
        initialize(newSampleRate, numChannels);
    }

    @Override
    public void process(int ignoredSampleRateHz, int numBands, ByteBuffer buffer) {
        int blockBytes = buffer.remaining();
        int delayMs = requestedDelayMs.get();
        int generation = requestedGeneration.get();

        // Zero delay leaves audio untouched. A pending generation change still clears the
        // counters, so a later nonzero delay begins empty.
        if (delayMs == 0) {
            if (generation != appliedGeneration) {
                appliedGeneration = generation;
                resetAudioThreadState();
            }
            return;
        }

        int rate = sampleRateHz;
        // The channel count used for sizing comes from numBands, not from numChannels.
        int channels = numBands;
        if (rate <= 0 || channels <= 0 || ignoredSampleRateHz <= 0 || blockBytes <= 0 ||
                blockBytes > scratch.length) {
            resetAudioThreadState();
            // A temporary callback-format or capacity mismatch must not make later
            // audio jump. Keep playout unaltered for the mismatched block.
            return;
        }
        // Example at 48000 Hz stereo with 25 ms: desiredSamples = (25*48000+999)/1000 = 1200,
        // desiredBytes = 1200*2*4 = 9600. With 3840-byte blocks, delayBlocks = (9600+3839)/3840 =
        // 3, giving 30 ms of real delay.
        long desiredSamples = ((long) delayMs * rate + MILLIS_PER_SECOND - 1) / MILLIS_PER_SECOND;
        long desiredBytes = desiredSamples * channels * BYTES_PER_FLOAT;
        // Round the requested delay up to whole callback blocks.
        int delayBlocks = (int) Math.max(1L, (desiredBytes + blockBytes - 1) / blockBytes);
        // A depth larger than the ring, for example from blocks longer than 10 ms, bypasses the
        // delay for this block.
        if ((long) delayBlocks * blockBytes > ring.length) {
            resetAudioThreadState();
            return;
        }

        // Any change of generation, block size or depth discards buffered audio and starts priming
        // again.
        if (generation != appliedGeneration || blockBytes != activeBlockBytes ||
                delayBlocks != activeDelayBlocks) {
            appliedGeneration = generation;
            activeBlockBytes = blockBytes;
            activeDelayBlocks = delayBlocks;
            bufferedBlocks = 0;
            writeBlock = 0;
        }

        int start = buffer.position();
        // Absolute get and put calls leave the buffer position unchanged.
        for (int i = 0; i < blockBytes; i++) scratch[i] = buffer.get(start + i);
        int ringStart = writeBlock * blockBytes;

        // Priming phase: the input is stored and silence goes out. With delayBlocks 3, the first
        // three calls are silent, and the fourth returns the first stored block.
        if (bufferedBlocks < delayBlocks) {
            for (int i = 0; i < blockBytes; i++) {
                ring[ringStart + i] = scratch[i];
                buffer.put(start + i, (byte) 0);
            }
            bufferedBlocks++;
        } else {
            // Steady state: the slot at writeBlock holds the oldest block, which goes out while
            // the new block replaces it.
            for (int i = 0; i < blockBytes; i++) {
                byte delayed = ring[ringStart + i];
                ring[ringStart + i] = scratch[i];
                buffer.put(start + i, delayed);
            }
        }

        // Wraps at delayBlocks, not at ring capacity, so only the first delayBlocks slots are in
        // use.
        writeBlock++;
        if (writeBlock == delayBlocks) writeBlock = 0;
    }

    /**
     * Returns without allocating until initialize has supplied a positive rate and channel count.
     */
    private synchronized void ensureCapacity() {
        int rate = sampleRateHz;
        int channels = numChannels;
        if (rate <= 0 || channels <= 0) return;
        // WebRTC playout uses a 10 ms callback block. Allocate the worst accepted depth
        // before publishing a new generation so the audio thread never reallocates.
        int blockBytes = rate * channels * BYTES_PER_FLOAT / 100;
        // At 48000 Hz stereo: blockBytes = 48000*2*4/100 = 3840, times (3000+9)/10 = 300 blocks,
        // gives a ring of 1,152,000 bytes.
        int ringBytes = blockBytes * ((MAX_DELAY_MS + 9) / 10);
        // Arrays are replaced only when the computed sizes differ from the current ones.
        if (scratch.length == blockBytes && ring.length == ringBytes) return;
        scratch = new byte[blockBytes];
        ring = new byte[ringBytes];
    }

    /**
     * Setting activeBlockBytes to zero forces the restart branch on the next accepted block,
     * because blockBytes is always positive there.
     */
    private void resetAudioThreadState() {
        activeDelayBlocks = activeBlockBytes = bufferedBlocks = writeBlock = 0;
    }
}
