package app.checkpoint;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Status of a checkpoint evaluation.
 */
@Serializable
public enum CheckpointStatus {

    PRESENT_UI,

    RETURN_DATA,

    NO_MATCH,

    CONFIGURATION_UNAVAILABLE,

    UNKNOWN_CHECKPOINT;

    /**
     * Lazily created serializer for this enum, initialised in publication mode.
     */
    private static final Lazy cachedSerializer =
            kotlin.LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    LogStrings.checkpointStatusInit
            );

    /**
     * Returns the lazy serializer holder for this enum.
     */
    public static Lazy getCachedSerializer() {
        // Returns the lazy holder, not the serializer; call getValue() on it, as the companion
        // does.
        return cachedSerializer;
    }

    /**
     * Companion object giving access to {@code serializer()}.
     */
    public static final CheckpointStatusCompanion Companion = new CheckpointStatusCompanion();
}
