// Stand-in for Compose Material3's calendar model (AAR-only): turns UTC millis and local dates into calendar dates and
// months, in UTC as the date picker does.
package reflect;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

public final class TextStyle {
    public final Locale locale;

    public TextStyle(Locale locale) {
        this.locale = locale;
    }

    private static long startOfDay(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    public CalendarDate dateFromLocalDate(LocalDate date) {
        return new CalendarDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), startOfDay(date));
    }

    public CalendarDate dateFromMillis(long millis) {
        return dateFromLocalDate(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate());
    }

    public CalendarMonth monthFromMillis(long millis) {
        LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
        // Unlike Material3, whose month starts at its first day, this stub keeps the start of the
        // given day as the month's millis.
        return new CalendarMonth(date.getYear(), date.getMonthValue(), date.lengthOfMonth(), startOfDay(date));
    }

    public CalendarMonth currentMonth() {
        LocalDate first = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1);
        return new CalendarMonth(first.getYear(), first.getMonthValue(), first.lengthOfMonth(), startOfDay(first));
    }
}
