package codec;

import android.media.MediaCodec;

/** A started MediaCodec driven in synchronous mode, with its controller. */
public class SynchronousCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final CodecController controller;

    public SynchronousCodecAdapter(MediaCodec codec, CodecController controller) {
        this.codec = codec;
        this.controller = controller;
    }
}
