package imaging;

/**
 * A preview's image reader (an android.media.ImageReader) with the frame format the caller asked
 * for; NV21 (17) is read as YUV_420_888 and packed back to NV21 for the caller.
 */
public final class ReaderHolder {
    public final Object reader;
    public final int format;

    public ReaderHolder(Object reader, int format) {
        this.reader = reader;
        this.format = format;
    }
}
