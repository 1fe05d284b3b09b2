/*
 * Clamped pair of missed days and freeze balance with value equality, so inputs that clamp to the
 * same numbers compare equal.
 */
package app.streak.model;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class FreezePrediction {
    public final int missedDays;
    public final int freezeBalance;

    // missedDays is capped at 31, a negative value counts as 31; freezeBalance is never negative.
    public FreezePrediction(int missedDays, int freezeBalance) {
        // Examples: 5 stays 5, 40 becomes 31, -1 becomes 31.
        this.missedDays = missedDays >= 0 ? Math.min(missedDays, 31) : 31;
        // Examples: -3 becomes 0, 2 stays 2.
        this.freezeBalance = Math.max(0, freezeBalance);
    }

    @Override
    public final boolean equals(Object o) {
        // There is no identity shortcut; comparing the two fields gives the same answer for the
        // same object.
        if (o instanceof FreezePrediction) {
            FreezePrediction other = (FreezePrediction) o;
            if (other.missedDays == this.missedDays && other.freezeBalance == this.freezeBalance) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Missed 2 and balance 3 hash to 2 * 31 + 3 = 65.
        return missedDays * 31 + freezeBalance;
    }

    @Override
    public final String toString() {
        return d3_2.v("StreakWidgetFreezePrediction(missedDays=", missedDays, ", freezeBalance=", freezeBalance, ")");
    }
}
