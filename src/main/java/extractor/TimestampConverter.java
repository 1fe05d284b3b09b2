package extractor;

/** Maps a time in us to the index of the frame (sample) at that time. */
public interface TimestampConverter {
    long toFrameIndex(long timeUs);
}
