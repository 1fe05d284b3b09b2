// Stand-in for the audio recorder plugin's audio-record capture thread under the name capture.CallbackCapture
// (device-only): records on its own thread and tells the listener (engine, event) of what happens. Plain: there is no
// microphone here, so nothing is recorded and no event comes.
package capture;

public class CallbackCapture {
    public final hq.CodecConfig config;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> listener;

    public CallbackCapture(hq.CodecConfig config, kotlin.jvm.functions.Function2<Object, Object, Object> listener) {
        this.config = config;
        this.listener = listener;
    }
}
