package records;

import java.nio.ByteBuffer;

import stream.StreamBuilder;

/** Takes the bytes of one buffer of a stream being built. */
public interface EventRecord {
    void processBuffer(ByteBuffer byteBuffer, StreamBuilder builder);
}
