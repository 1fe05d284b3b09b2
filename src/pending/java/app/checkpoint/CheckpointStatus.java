package app.checkpoint;

import d60.g_2;

import app.result2.h_2;
import app.result2.i_2;

/**
 * Status of a checkpoint evaluation.
 */
@g_2
public enum CheckpointStatus {

    PRESENT_UI,

    RETURN_DATA,

    NO_MATCH,

    CONFIGURATION_UNAVAILABLE,

    UNKNOWN_CHECKPOINT;

    /**
     * Lazily created serializer for this enum, initialised in publication mode.
     */
    private static final h_2 cachedSerializer =
            m20.a_2.d(
                    i_2.PUBLICATION,
                    LogStrings.checkpointStatusInit
            );

    /**
     * Returns the lazy serializer holder for this enum.
     */
    public static h_2 getCachedSerializer() {
        // Returns the lazy holder, not the serializer; call getValue() on it, as the companion
        // does.
        return cachedSerializer;
    }

    /**
     * Companion object giving access to {@code serializer()}.
     */
    public static final CheckpointStatusCompanion Companion = new CheckpointStatusCompanion();
}
