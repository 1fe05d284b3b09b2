package stream;

/** A stream being put together from buffers. */
public final class StreamBuilder {
    public StreamBuilder() {
    }
}
