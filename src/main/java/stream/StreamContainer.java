package stream;

/** Holds the streams of one media container. */
public final class StreamContainer {
    public StreamContainer() {
    }
}
