package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.range.RangeEntry;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reflect.CalendarDate;

@RunWith(RobolectricTestRunner.class)
public class DatePickerStateTest {
    private static long millis(int year, int month, int day) {
        return LocalDate.of(year, month, day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void keepsDatesInsideTheYearRange() {
        long selected = millis(2024, 3, 15);
        DatePickerState state = new DatePickerState(selected, millis(2024, 5, 2), new RangeEntry(2000, 2030, 1), 2, null, Locale.US);
        assertEquals(Long.valueOf(selected), state.getSelectedDateMillis());
        CalendarDate displayed = (CalendarDate) state.displayedDate.getValue();
        assertEquals(2024, displayed.year);
        assertEquals(5, displayed.month);
        assertEquals(2, state.getFirstDayOfWeek());
    }

    @Test
    public void dropsASelectionOutsideTheRangeAndShowsTheCurrentMonth() {
        DatePickerState state = new DatePickerState(millis(1990, 1, 1), millis(1990, 1, 1), new RangeEntry(2000, 2030, 1), 1, null, Locale.US);
        assertNull(state.getSelectedDateMillis());
        CalendarDate displayed = (CalendarDate) state.displayedDate.getValue();
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        assertEquals(now.getYear(), displayed.year);
        assertEquals(now.getMonthValue(), displayed.month);
        assertEquals(1, displayed.dayOfMonth);

        DatePickerState empty = new DatePickerState(null, null, new RangeEntry(2000, 2030, 1), 1, null, Locale.US);
        assertNull(empty.getSelectedDateMillis());
        assertEquals(1, ((CalendarDate) empty.displayedDate.getValue()).dayOfMonth);
    }
}
