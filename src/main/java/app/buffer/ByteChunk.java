package app.buffer;

// A fixed-size byte buffer handed out and recycled by ChunkPool.
// Pure holder — no methods.
public final class ByteChunk {
    public final byte[] data;
    public final int length;

    /**
     * Length comes before data, and the array is stored without copying.
     */
    public ByteChunk(int length, byte[] data) {
        this.data = data;
        this.length = length;
    }
}
