// Stand-in for Compose Material3's calendar date (AAR-only): one day, with the UTC millis at its start.
package reflect;

public final class CalendarDate {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final long millis;

    public CalendarDate(int year, int month, int dayOfMonth, long millis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.millis = millis;
    }
}
