package app.checkpoint;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Distinguishes a standard plan from a custom one.
 */
@Serializable
public enum PlanType {
    STANDARD,

    CUSTOM;

    /**
     * Lazily created serializer for this enum, initialised in publication mode.
     */
    private static final Lazy cachedSerializer =
            kotlin.LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    LogStrings.planTypeInit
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
    public static final PlanTypeCompanion Companion = new PlanTypeCompanion();
}
