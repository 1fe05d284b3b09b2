/*
 * Owns five render-side processors and forwards each control call to the one it concerns. Two
 * instances of the same capture class sit at different places in the chain that installOn
 * registers. The delay processor and adaptive gate lie between them, and the mute processor is
 * added last. flush touches only the delay and the gate. reset stops both captures, returns delay,
 * gate and mute to idle values, and then flushes.
 */
package com.valsaza.webrtc.audio;

/** Owns the render-side audio processors and routes control calls to them. */
public final class RenderAudioSyncController {
    private final RenderAudioCaptureProcessor captureProcessor = new RenderAudioCaptureProcessor();
    private final RenderAudioCaptureProcessor playoutCaptureProcessor = new RenderAudioCaptureProcessor();
    private final RenderDelayProcessor delayProcessor = new RenderDelayProcessor();
    private final AdaptiveRenderGateProcessor adaptiveGateProcessor = new AdaptiveRenderGateProcessor();
    private final RenderOutputMuteProcessor outputMuteProcessor = new RenderOutputMuteProcessor();

    public long startCapture(RenderAudioCaptureProcessor.Listener listener) {
        return captureProcessor.start(listener);
    }

    public void stopCapture() { captureProcessor.stop(); }

    public long startPlayoutCapture(RenderAudioCaptureProcessor.Listener listener) {
        return playoutCaptureProcessor.start(listener);
    }

    public void stopPlayoutCapture() { playoutCaptureProcessor.stop(); }

    public void setDelayMs(int delayMs) { delayProcessor.setDelayMs(delayMs); }

    public void beginAdaptiveGate() { adaptiveGateProcessor.begin(); }

    public void setAdaptiveGateEnabled(boolean enabled) {
        adaptiveGateProcessor.setEnabled(enabled);
    }

    public void setOutputMuted(boolean muted) {
        outputMuteProcessor.setMuted(muted);
    }

    /**
     * Only the delay line and the adaptive gate are flushed. Capture listeners, the delay setting
     * and the mute flag stay as they are.
     */
    public void flush() {
        delayProcessor.flush();
        adaptiveGateProcessor.flush();
    }

    public void releaseAdaptiveGate() { adaptiveGateProcessor.release(); }

    /**
     * The delay is set to zero before flushing. The generation bump from flush then only clears
     * the ring counters, so a later nonzero delay starts from an empty buffer.
     */
    public void reset() {
        captureProcessor.stop();
        playoutCaptureProcessor.stop();
        delayProcessor.setDelayMs(0);
        adaptiveGateProcessor.setEnabled(false);
        outputMuteProcessor.setMuted(false);
        flush();
    }

    /**
     * Adds the processors in a fixed order: first capture tap, delay, adaptive gate, playout tap,
     * then mute. If the adapter runs them in the order added, the playout tap receives audio
     * before muting is applied.
     */
    public void installOn(AudioProcessingAdapter adapter) {
        adapter.addProcessor(captureProcessor);
        adapter.addProcessor(delayProcessor);
        adapter.addProcessor(adaptiveGateProcessor);
        adapter.addProcessor(playoutCaptureProcessor);
        adapter.addProcessor(outputMuteProcessor);
    }
}
