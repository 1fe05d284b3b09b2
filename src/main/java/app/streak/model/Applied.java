/*
 * Immutable value pairing a protected Instant with a retained count; equality and hashing use both
 * fields.
 */
package app.streak.model;

import java.time.Instant;

import app.util5.CredentialUtilsKt;

public final class Applied extends CredentialUtilsKt {
    public final Instant protectedDay;
    public final int retainedStreakCount;

    public Applied(Instant protectedDay, int retainedStreakCount) {
        this.protectedDay = protectedDay;
        this.retainedStreakCount = retainedStreakCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Applied) {
                Applied other = (Applied) o;
                // A null protectedDay on this side throws here, while a null day on the other side
                // just makes equals false.
                if (this.protectedDay.equals(other.protectedDay) && this.retainedStreakCount == other.retainedStreakCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the day's hash plus the count: a day hash of 2 and a count of 5 give
        // 67.
        int hashDay = this.protectedDay.hashCode() * 31;
        return Integer.hashCode(this.retainedStreakCount) + hashDay;
    }

    @Override
    public final String toString() {
        return "Applied(protectedDay=" + this.protectedDay + ", retainedStreakCount=" + this.retainedStreakCount + ")";
    }
}
