// Stand-in for the audio recorder plugin's media-recorder capture under the name capture.DirectCapture (device-only):
// records with the platform recorder when the config asks for the legacy path. Plain: there is no microphone here, so
// it only keeps what it was made with.
package capture;

public class DirectCapture {
    public final android.content.Context context;
    public final hq.CodecConfig config;

    public DirectCapture(android.content.Context context, hq.CodecConfig config) {
        this.context = context;
        this.config = config;
    }
}
