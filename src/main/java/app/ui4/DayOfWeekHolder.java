package app.ui4;

/**
 * The first day of the week a date picker shows, kept in the picker's state.
 */
public final class DayOfWeekHolder {
    public final int value;

    public DayOfWeekHolder(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DayOfWeekHolder && ((DayOfWeekHolder) obj).value == this.value);
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
