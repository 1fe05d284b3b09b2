package media.poll;

/** Checks on the counts and sizes the media code passes around. */
public final class LongMath {
    /** The name the media checks go by. */
    public static final String NAME = "LongMath";

    /** A count or size is never negative. */
    public static void verify(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative value: " + value);
        }
    }

    /** How many blocks of the given size hold the given count: the quotient rounded up (ChunkPool's chunks for its target bytes). */
    public static int divide(int count, int blockSize) {
        return (count + blockSize - 1) / blockSize;
    }
}
