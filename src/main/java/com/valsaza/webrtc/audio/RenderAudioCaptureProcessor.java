/*
 * Turns processed float audio into batches of 16-bit PCM on the audio thread. Control threads call
 * start() or stop(), and each publishes an immutable CaptureRequest with a new generation through
 * an AtomicReference. process() adopts a changed request at its next call and discards any partial
 * batch. Each input frame is read as one float, rounded, clamped and written little-endian into
 * the batch array. A full batch goes to the listener synchronously on the audio thread, tagged
 * with the generation that produced it.
 */
package com.valsaza.webrtc.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger2;

/**
 * Converts processed float audio frames into 40 ms batches of mono 16-bit PCM and hands them to
 * the active listener.
 *
 * <p>The input buffer is only read, never changed.
 */
public final class RenderAudioCaptureProcessor implements
        AudioProcessingAdapter.ExternalAudioFrameProcessing {
    public interface Listener {
        void onRenderAudioBatch(RenderAudioPcmBatch batch, long generation);
    }

    /** Immutable ownership token published to the realtime audio thread. */
    public static final class CaptureRequest {
        final long generation;
        final Listener listener;

        public CaptureRequest(long generation, Listener listener) {
            this.generation = generation;
            this.listener = listener;
        }
    }

    /**
     * At 48000 Hz a batch is 48000 * 40 / 1000 = 1920 frames, or 3840 bytes.
     */
    private static final int BATCH_DURATION_MS = 40;
    private static final int OUTPUT_CHANNELS = 1;
    private static final int BYTES_PER_FLOAT = 4;
    private static final int BYTES_PER_INT16 = 2;

    private final AtomicLong nextGeneration = new AtomicLong();
    /**
     * Starts as generation 0 with no listener, so process() produces nothing until start().
     */
    private final AtomicReference<CaptureRequest> requestedCapture =
            new AtomicReference<>(new CaptureRequest(0, null));

    /**
     * Swapped only by process(), which acts on the published request.
     */
    private CaptureRequest activeCapture = requestedCapture.get();
    private int sampleRateHz;
    private byte[] batchData = new byte[0];
    private int targetFrames;
    private int bufferedFrames;

    /**
     * A null listener returns 0 and leaves the current request in place.
     */
    public long start(Listener listener) {
        if (listener == null) {
            Logger2.log("listener is required");
            return 0;
        }
        long generation = nextGeneration.incrementAndGet();
        requestedCapture.set(new CaptureRequest(generation, listener));
        return generation;
    }

    public void stop() {
        // Generation 0 has no listener. A monotonically increasing generation
        // lets late callbacks from a stopped or replaced stream be rejected.
        long generation = nextGeneration.incrementAndGet();
        requestedCapture.set(new CaptureRequest(generation, null));
    }

    @Override
    public void initialize(int sampleRateHz, int channelCount) {
        this.sampleRateHz = sampleRateHz;
        resetBatch();
    }

    @Override
    public void reset(int newSampleRateHz) {
        this.sampleRateHz = newSampleRateHz;
        resetBatch();
    }

    @Override
    public void process(int bandCount, int frameCount, ByteBuffer buffer) {
        CaptureRequest requested = requestedCapture.get();
        // A changed generation drops the partial batch, so samples gathered for one request never
        // reach another listener.
        if (requested.generation != activeCapture.generation) {
            activeCapture = requested;
            resetBatch();
        }
        if (activeCapture.listener == null || this.sampleRateHz <= 0 || frameCount <= 0) return;

        ByteBuffer frameBuffer = buffer.duplicate().order(ByteOrder.nativeOrder());
        // Bounded by both the frame count and the bytes present. For example, 480 frames over 1600
        // remaining bytes gives 400 frames.
        int availableFrames =
                Math.min(frameCount, frameBuffer.remaining() / BYTES_PER_FLOAT);
        if (availableFrames <= 0) return;

        ensureBatchCapacity();
        int producedFrames = 0;
        // With 512-frame calls at 48000 Hz, three calls buffer 1536 frames. The fourth copies 384
        // to reach 1920, emits, then copies its last 128 frames into the fresh batch.
        while (producedFrames < availableFrames) {
            int frames = Math.min(availableFrames - producedFrames, targetFrames - bufferedFrames);
            copySamples(frameBuffer, producedFrames, frames);
            producedFrames += frames;
            bufferedFrames += frames;

            if (bufferedFrames == targetFrames) {
                emitBatch();
            }
        }
    }

    private void ensureBatchCapacity() {
        // The lower bound of 1 keeps the batch size positive for rates under 25 Hz.
        int frameCount = Math.max(1, this.sampleRateHz * BATCH_DURATION_MS / 1000);
        int byteCount = frameCount * OUTPUT_CHANNELS * BYTES_PER_INT16;
        // A reallocation happens only when the size changes, and it also drops buffered frames.
        if (targetFrames == frameCount && batchData.length == byteCount) return;

        targetFrames = frameCount;
        batchData = new byte[byteCount];
        bufferedFrames = 0;
    }

    private void copySamples(ByteBuffer inputBuffer, int inputFrameOffset, int frameCount) {
        int bytesPerInputFrame = OUTPUT_CHANNELS * BYTES_PER_FLOAT;
        int outputOffset = bufferedFrames * OUTPUT_CHANNELS * BYTES_PER_INT16;
        int inputOffset = inputBuffer.position() + inputFrameOffset * bytesPerInputFrame;

        for (int frame = 0; frame < frameCount; ++frame) {
            float sum = 0;
            for (int channel = 0; channel < OUTPUT_CHANNELS; ++channel) {
                sum += inputBuffer.getFloat(inputOffset
                        + frame * bytesPerInputFrame + channel * BYTES_PER_FLOAT);
            }
            // For example, 40000.0 becomes 32767 and -40000.0 becomes -32768.
            int sample = Math.round(sum / OUTPUT_CHANNELS);
            sample = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
            int byteOffset = outputOffset + frame * OUTPUT_CHANNELS * BYTES_PER_INT16;
            // The low byte comes first, so the PCM is little-endian.
            batchData[byteOffset] = (byte) sample;
            batchData[byteOffset + 1] = (byte) (sample >>> 8);
        }
    }

    private void emitBatch() {
        // Ownership of this array transfers to the listener without any
        // additional memory copy on the audio thread.
        byte[] data = batchData;
        // A fresh array keeps the next samples from overwriting the one handed to the listener.
        batchData = new byte[data.length];
        RenderAudioPcmBatch batch = new RenderAudioPcmBatch(
                sampleRateHz, OUTPUT_CHANNELS, bufferedFrames, data);
        bufferedFrames = 0;
        CaptureRequest requested = activeCapture;
        // The listener runs synchronously here, and it receives the generation so it can reject
        // stale batches.
        requested.listener.onRenderAudioBatch(batch, requested.generation);
    }

    private void resetBatch() {
        targetFrames = 0;
        bufferedFrames = 0;
        batchData = new byte[0];
    }

}
