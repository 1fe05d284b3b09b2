package app.countdown;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

/**
 * Represents a countdown duration broken into days, hours, minutes, and seconds.
 */
public final class CountdownTime {

    /** Number of whole days remaining. */
    public final int days;
    /** Number of whole hours remaining. */
    public final int hours;
    /** Number of whole minutes remaining. */
    public final int minutes;
    /** Number of whole seconds remaining. */
    public final int seconds;

    /**
     * Constructs a new {@code CountdownTime} with the provided field values.
     *
     * @param days    whole days
     * @param hours   whole hours
     * @param minutes whole minutes
     * @param seconds whole seconds
     */
    public CountdownTime(
            int days,
            int hours,
            int minutes,
            int seconds
    ) {
        // No range checks: negative values or hours of 25 are stored as given.
        super();
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    /**
     * Compares field values with another {@code CountdownTime}.
     *
     * @param object the object to compare
     * @return {@code true} if the object is a {@code CountdownTime}
     *         with identical field values; {@code false} otherwise
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountdownTime)) {
            return false;
        }
        CountdownTime countdownTime = (CountdownTime) object;
        // Compares field by field, so 1 day 0 hours is not equal to 0 days 24 hours.
        return this.days == countdownTime.days
                && this.hours == countdownTime.hours
                && this.minutes == countdownTime.minutes
                && this.seconds == countdownTime.seconds;
    }

    /**
     * Returns a hash code combining all four fields.
     *
     * @return the composite hash
     */
    @Override
    public final int hashCode() {
        // Hash uses days, hours, minutes, seconds in that order. Keep it covering exactly the
        // fields equals compares.
        int hashCode = Integer.hashCode(this.days) * 31;
        hashCode = d3_2.F(this.hours, hashCode, 31);
        hashCode = d3_2.F(this.minutes, hashCode, 31);
        // Seconds are added last and not multiplied by 31.
        return Integer.hashCode(this.seconds) + hashCode;
    }

    /**
     * Formats this {@code CountdownTime} in the pattern
     * {@code "CountdownTime(days=d, hours=h, minutes=m, seconds=s)"}.
     */
    @Override
    public final String toString() {
        // For 1 day, 2 hours, 3 minutes and 4 seconds this gives "CountdownTime(days=1, hours=2,
        // minutes=3, seconds=4)".
        final StringBuilder sb = new StringBuilder("CountdownTime(days=");
        sb.append(this.days);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", seconds=");
        sb.append(this.seconds);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Constant representing a zero countdown.
     */
    public static final CountdownTime ZERO = new CountdownTime(0, 0, 0, 0);
}
