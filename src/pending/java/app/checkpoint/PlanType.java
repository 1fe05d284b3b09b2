package app.checkpoint;

import d60.g_2;

import app.result2.h_2;
import app.result2.i_2;

/**
 * Distinguishes a standard plan from a custom one.
 */
@g_2
public enum PlanType {
    STANDARD,

    CUSTOM;

    /**
     * Lazily created serializer for this enum, initialised in publication mode.
     */
    private static final h_2 cachedSerializer =
            m20.a_2.d(
                    i_2.PUBLICATION,
                    LogStrings.planTypeInit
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
    public static final PlanTypeCompanion Companion = new PlanTypeCompanion();
}
