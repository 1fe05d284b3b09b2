/*
 * Value pair of a Tutor constant and a StreakState constant; equality matches both constants, and
 * hashing combines them with the factor 31.
 */
package app.streak.model;

/** Foreground and icon tone of the streak widget header. */
public final class HeaderStyle {
    public final Tutor foreground;
    public final StreakState iconTone;

    public HeaderStyle(Tutor foreground, StreakState iconTone) {
        this.foreground = foreground;
        this.iconTone = iconTone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HeaderStyle) {
                HeaderStyle other = (HeaderStyle) o;
                // Enum constants are unique, so comparing by reference here is comparing by value.
                if (this.foreground == other.foreground && this.iconTone == other.iconTone) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity based, so this hash can differ between process runs; use it
        // only in memory.
        int hashForeground = this.foreground.hashCode() * 31;
        return this.iconTone.hashCode() + hashForeground;
    }

    @Override
    public final String toString() {
        return "StreakWidgetHeaderStyle(foreground=" + this.foreground + ", iconTone=" + this.iconTone + ")";
    }
}
