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
}
