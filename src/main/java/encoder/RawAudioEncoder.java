package encoder;

/** Raw PCM file output, written in frames of frameSize bytes. */
public class RawAudioEncoder implements AudioEncoder {
    public final String path;
    public final int frameSize;

    public RawAudioEncoder(String path, int frameSize) {
        this.path = path;
        this.frameSize = frameSize;
    }
}
