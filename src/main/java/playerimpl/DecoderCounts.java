package playerimpl;

/** A video decoder's counters since the last report: buffers dropped and output buffers rendered. */
public final class DecoderCounts {
    public int droppedBufferCount;
    public int renderedOutputBufferCount;
}
