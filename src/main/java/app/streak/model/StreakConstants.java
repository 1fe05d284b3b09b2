/*
 * Holds MILESTONE_DAYS, a shared list of four ascending integers starting at zero.
 */
package app.streak.model;

import java.util.List;

public final class StreakConstants {
    public static final List<Integer> MILESTONE_DAYS = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 12, 18, 23});
}
