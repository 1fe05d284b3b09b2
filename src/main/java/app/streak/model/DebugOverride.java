/*
 * Immutable record of seven override values: schema version, tutor, streak count, state, artwork
 * offset, account discriminator and update time; equals and hashCode cover every field.
 */
package app.streak.model;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import java.time.Instant;

public final class DebugOverride {
    public final int schemaVersion;
    public final Character tutor;
    public final int currentStreak;
    public final StreakStatus state;
    public final int artworkOffset;
    public final String accountDiscriminator;
    public final Instant updatedAt;

    /**
     * Values are stored unchecked; a null tutor, state, accountDiscriminator or updatedAt makes
     * hashCode throw.
     */
    public DebugOverride(int schemaVersion, Character tutor, int currentStreak, StreakStatus state, int artworkOffset, String accountDiscriminator, Instant updatedAt) {
        this.schemaVersion = schemaVersion;
        this.tutor = tutor;
        this.currentStreak = currentStreak;
        this.state = state;
        this.artworkOffset = artworkOffset;
        this.accountDiscriminator = accountDiscriminator;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DebugOverride) {
                DebugOverride other = (DebugOverride) o;
                if (schemaVersion == other.schemaVersion) {
                    Character characterTutor = this.tutor;
                    Character otherTutor = other.tutor;
                    // Tutor and state are matched by reference, the ints by value, and the string
                    // and Instant with equals.
                    if (characterTutor == otherTutor && currentStreak == other.currentStreak) {
                        StreakStatus characterState = this.state;
                        StreakStatus otherState = other.state;
                        if (characterState == otherState && artworkOffset == other.artworkOffset &&
                                accountDiscriminator.equals(other.accountDiscriminator) && updatedAt.equals(other.updatedAt)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash starts at 31 times the schema hash, so schema 2 gives 62, then adds tutor's hash
        // and multiplies by 31 again.
        int hashSchema = Integer.hashCode(schemaVersion) * 31;
        int hashTutor = (tutor.hashCode() + hashSchema) * 31;
        // currentStreak, artworkOffset and accountDiscriminator are folded in through d3_2.F and
        // d3_2.o, with state's hash added between them.
        int hashStreak = d3_2.F(currentStreak, hashTutor, 31);
        int hashState = (state.hashCode() + hashStreak) * 31;
        int hashAccount = d3_2.o(d3_2.F(artworkOffset, hashState, 31), 31, accountDiscriminator);
        // updatedAt's hash is added last, with no further multiply.
        return updatedAt.hashCode() + hashAccount;
    }

    @Override
    public final String toString() {
        // Text output uses the name StreakWidgetDebugOverride and lists all seven fields in
        // declaration order.
        return "StreakWidgetDebugOverride(schemaVersion=" + schemaVersion + ", tutor=" + tutor + ", currentStreak=" + currentStreak + ", state=" + state + ", artworkOffset=" + artworkOffset + ", accountDiscriminator=" + accountDiscriminator + ", updatedAt=" + updatedAt + ")";
    }
}
