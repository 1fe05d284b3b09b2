// Stand-in for the audio recorder plugin's capture event listener under the name app.plugin.CaptureListener: told of
// each event (started, paused, stopped, failed, ...) of a capture engine.
package app.plugin;

public interface CaptureListener {
    void onCaptureEvent(Object engine, Object event);
}
