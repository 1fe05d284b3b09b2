/*
 * Bridges render-audio capture to a Flutter event stream. Capture begins on the controller only
 * once both start() has been called and Flutter has attached a listener, and whichever of the two
 * arrives second triggers it. Each begun capture receives a generation number from the controller.
 * Batches arriving on the capture callback are filtered by that generation, queued for the main
 * looper, and turned into maps on the event sink. The volatile flags are written by control calls
 * and read from the callback and delivery paths.
 */
package com.valsaza.webrtc;

import android.os.Handler;
import android.os.Looper;

import com.valsaza.webrtc.audio.RenderAudioCaptureProcessor;
import com.valsaza.webrtc.audio.RenderAudioPcmBatch;
import com.valsaza.webrtc.audio.RenderAudioSyncController;
import com.valsaza.webrtc.audio.SingleFlightBatchQueue;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;

/** Forwards captured 16-bit PCM batches to a Flutter event channel. */
final class AndroidRenderAudioCapture
        implements EventChannel.StreamHandler, RenderAudioCaptureProcessor.Listener {

    /**
     * Each instance registers exactly one of these channels, chosen by capturePlayout, so the
     * pre-gate and playout paths need separate instances.
     */
    private static final String PRE_GATE_EVENT_CHANNEL =
            "FlutterWebRTC.RenderAudioCapture";
    private static final String PLAYOUT_EVENT_CHANNEL =
            "FlutterWebRTC.RenderAudioPlayoutCapture";
    private static final int MAX_BATCHES_PER_DRAIN = 8;

    private final EventChannel eventChannel;
    private final RenderAudioSyncController controller;
    // Selects the playout capture path instead of the pre-gate capture path.
    private final boolean capturePlayout;
    /**
     * Set by onListen and cleared by onCancel and dispose; deliver reads it through a local copy.
     */
    private volatile EventChannel.EventSink eventSink;
    /**
     * Records the intent from start() so that a later onListen can still begin capture.
     */
    private volatile boolean requested;
    private volatile boolean active;
    private volatile long activeGeneration;
    private final SingleFlightBatchQueue<CapturedBatch> deliveryQueue;

    /** Pairs a batch with the capture generation that produced it. */
    public static final class CapturedBatch {
        final RenderAudioPcmBatch batch;
        final long generation;

        public CapturedBatch(RenderAudioPcmBatch batch, long generation) {
            this.batch = batch;
            this.generation = generation;
        }
    }

    public AndroidRenderAudioCapture(BinaryMessenger messenger,
            RenderAudioSyncController controller,
            boolean capturePlayout) {
        this.controller = controller;
        this.capturePlayout = capturePlayout;
        Handler handler = new Handler(Looper.getMainLooper());
        // Batches are drained on the main looper through handler::post, and deliver is called for
        // each batch.
        deliveryQueue = new SingleFlightBatchQueue<>(
                handler::post,
                this::deliver,
                MAX_BATCHES_PER_DRAIN);
        eventChannel = new EventChannel(messenger,
                capturePlayout ? PLAYOUT_EVENT_CHANNEL : PRE_GATE_EVENT_CHANNEL);
        eventChannel.setStreamHandler(this);
    }

    /**
     * Detaching the stream handler after stop keeps Flutter from calling onListen on a disposed
     * instance.
     */
    public void dispose() {
        stop();
        eventSink = null;
        eventChannel.setStreamHandler(null);
    }

    @Override
    public void onCancel(Object arguments) {
        // Clearing requested means a later onListen will not restart capture unless start() is
        // called again.
        requested = false;
        eventSink = null;
        active = false;
        stopControllerCapture();
        deliveryQueue.clear();
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
        if (requested) {
            beginCapture();
        }
    }

    @Override
    public void onRenderAudioBatch(RenderAudioPcmBatch batch, long generation) {
        // Reject stale callbacks before they enter the bounded queue to the
        // main thread. The delivery stage repeats the check at the sink.
        if (!active || generation != activeGeneration) return;
        deliveryQueue.add(new CapturedBatch(batch, generation));

    }

    public void start() {
        requested = true;
        // Drops batches still queued from an earlier generation before a new capture can begin.
        deliveryQueue.clear();
        if (eventSink != null) {
            beginCapture();
        }
    }

    public void stop() {
        requested = false;
        active = false;
        stopControllerCapture();
        deliveryQueue.clear();
    }

    private void beginCapture() {
        // Keeps a repeated start() or onListen from asking the controller for a second generation.
        if (active) return;
        // activeGeneration is assigned before active becomes true, so a callback arriving in
        // between is rejected by the active check.
        activeGeneration = capturePlayout
                ? controller.startPlayoutCapture(this)
                : controller.startCapture(this);
        active = true;
    }

    // The generation check rejects batches queued before a stop or
    // replacement.
    private void deliver(CapturedBatch captured) {
        // The sink is read once into a local, so a concurrent cancel cannot null it between the
        // check and success().
        EventChannel.EventSink events = eventSink;
        if (!active || captured.generation != activeGeneration || events == null) return;
        RenderAudioPcmBatch batch = captured.batch;

        // Sample data goes out as the raw byte array of the batch, and commonFormat tells the
        // listener how to read it.
        HashMap<String, Object> event = new HashMap<>();
        event.put("sampleRate", batch.sampleRate);
        event.put("channels", batch.channels);
        event.put("frameLength", batch.frameLength);
        event.put("commonFormat", "int16");
        event.put("data", batch.data);
        events.success(event);
    }

    /**
     * Stops whichever controller path beginCapture started, as fixed by capturePlayout.
     */
    private void stopControllerCapture() {
        if (capturePlayout) {
            controller.stopPlayoutCapture();
        } else {
            controller.stopCapture();
        }
    }
}
