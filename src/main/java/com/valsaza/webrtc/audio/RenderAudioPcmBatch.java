/*
 * Carries one batch of PCM bytes with the sample rate, channel count and frame length that
 * describe it; the constructor stores the array reference exactly as given.
 */
package com.valsaza.webrtc.audio;

public final class RenderAudioPcmBatch {

    public final int sampleRate;
    public final int channels;
    public final int frameLength;
    public final byte[] data;

    public RenderAudioPcmBatch(int sampleRate, int channels, int frameLength, byte[] data) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.frameLength = frameLength;
        this.data = data;
    }
}
