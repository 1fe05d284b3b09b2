/*
 * Wraps a required list of days; a shared EMPTY_STATE is built once from FactoryLambda 15.
 */
package app.streak.model;

import java.util.List;

public final class StreakCalendarModel {
    public static final m20.o_2 EMPTY_STATE;
    public final List days;

    static {
        unnamed.FactoryLambda factory = new unnamed.FactoryLambda(15);
        EMPTY_STATE = new m20.o_2(factory);
    }

    public StreakCalendarModel(List days) {
        // Throws NullPointerException at once if the list is null.
        days.getClass();
        this.days = days;
    }
}
