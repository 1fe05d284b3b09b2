package encoder;

/** FLAC file output. */
public class FlacEncoder implements AudioEncoder {
    public final String path;

    public FlacEncoder(String path) {
        this.path = path;
    }
}
