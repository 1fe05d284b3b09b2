package app.streak.model;

import java.util.List;

public final class StreakConstants {
    /**
     * Stored in ascending order with 0 first.
     */
    public static final List MILESTONE_DAYS = n20.n_2.t(new Integer[]{0, 12, 18, 23});
}
