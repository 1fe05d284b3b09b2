package app.util5;

import app.encoders.Consumer2;
import util.StreamEncoder;
import encoders.EncodingException;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Consumer2 {
    public static final MapEntryEncoder mapEntryEncoder;
    public static final MapEntryEncoder unsupportedEncoder;
    /**
     * 0 encodes Map.Entry objects, and any other value rejects every object.
     */
    public final int kind;

    static {
        mapEntryEncoder = new MapEntryEncoder(0);
        unsupportedEncoder = new MapEntryEncoder(1);
    }

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        int kind = this.kind;
        // Any nonzero kind throws EncodingException naming the object's canonical class name.
        if (kind != 0) {
            switch (kind) {
                default:
                    throw new EncodingException("Couldn't find encoder for type " + String.valueOf(obj.getClass().getCanonicalName()));
            }
        }
        // Kind 0 requires a Map.Entry and a StreamEncoder, or the casts throw
        // ClassCastException. The key is added before the value.
        Map.Entry entry = (Map.Entry) obj;
        StreamEncoder objectEncoderContext = (StreamEncoder) context;
        objectEncoderContext.add(MapEntryFields.KEY, entry.getKey());
        objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
    }
}
