// Stand-in for Compose Material3's calendar month (AAR-only): a year and month, with the UTC millis of the day it was
// taken from.
package reflect;

public final class CalendarMonth {
    public final int year;
    public final int month;
    public final int numberOfDays;
    public final long millis;

    public CalendarMonth(int year, int month, int numberOfDays, long millis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.millis = millis;
    }
}
