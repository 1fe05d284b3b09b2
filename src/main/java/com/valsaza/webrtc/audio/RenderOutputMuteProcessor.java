/*
 * While the mute flag is set, zeroes every byte of each processed block; otherwise it passes
 * blocks through unchanged. The block keeps its length, and absolute puts leave the buffer
 * position where it was.
 */
package com.valsaza.webrtc.audio;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/** Suppresses audible playout without changing its clock. */
public final class RenderOutputMuteProcessor implements AudioProcessingAdapter.ExternalAudioFrameProcessing {
    private final AtomicBoolean muted = new AtomicBoolean();

    public void setMuted(boolean value) { muted.set(value); }

    @Override
    public void initialize(int sampleRateHz, int numChannels) {
    }

    @Override
    public void process(int ignoredSampleRateHz, int numBands, ByteBuffer buffer) {
        // The flag is read once per block, so a toggle applies from the next block.
        if (!muted.get()) return;
        int start = buffer.position();
        int length = buffer.remaining();
        for (int i = 0; i < length; i++) {
            buffer.put(start + i, (byte) 0);
        }
    }

    @Override
    public void reset(int newSampleRate) {
    }
}
