// Stand-in for the video player plug-in's generated Pigeon message codec (AAR-only): one shared instance; messages
// keep the Flutter stand-in's one form.
package codec;

public final class PigeonCodec {
    public static final PigeonCodec INSTANCE = new PigeonCodec();

    private PigeonCodec() {
    }
}
