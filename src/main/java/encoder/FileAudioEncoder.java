package encoder;

/** Container file output; outputFormat is a MediaMuxer output format (0 MPEG-4, 2 3GPP, 4 Ogg), aacTrack set for AAC. */
public class FileAudioEncoder implements AudioEncoder {
    public final int outputFormat;
    public final String path;
    public final boolean aacTrack;

    public FileAudioEncoder(int outputFormat, String path, boolean aacTrack) {
        this.outputFormat = outputFormat;
        this.path = path;
        this.aacTrack = aacTrack;
    }
}
