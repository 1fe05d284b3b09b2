package mediasource;

/** Where a media load read from and how many bytes it got. */
public final class LoadInfo {
    public final String uri;
    public final long bytesLoaded;

    public LoadInfo(String uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
