package com.valsaza.webrtc.audio;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The plug-in's render-side audio processing: hands each engine callback to the added processors in the order added. */
public final class AudioProcessingAdapter {
    /** One processor of 10 ms float frames; process may rewrite the buffer in place. */
    public interface ExternalAudioFrameProcessing {
        void initialize(int sampleRateHz, int numChannels);

        void reset(int newSampleRateHz);

        void process(int numBands, int numFrames, ByteBuffer buffer);
    }

    private final List<ExternalAudioFrameProcessing> processors = new CopyOnWriteArrayList<>();

    public void addProcessor(ExternalAudioFrameProcessing processor) {
        processors.add(processor);
    }

    public void removeProcessor(ExternalAudioFrameProcessing processor) {
        processors.remove(processor);
    }

    public void initialize(int sampleRateHz, int numChannels) {
        for (ExternalAudioFrameProcessing p : processors) p.initialize(sampleRateHz, numChannels);
    }

    public void reset(int newSampleRateHz) {
        for (ExternalAudioFrameProcessing p : processors) p.reset(newSampleRateHz);
    }

    public void process(int numBands, int numFrames, ByteBuffer buffer) {
        for (ExternalAudioFrameProcessing p : processors) p.process(numBands, numFrames, buffer);
    }
}
