/*
 * Holds a date picker's state: the year range, the locale and a TextStyle converter built from
 * that locale. It also keeps snapshot-backed values for an attachment state, the displayed date,
 * the selected month and the first day of the week. The constructor turns the incoming
 * epoch-millisecond values into calendar values through that converter. It replaces or drops any
 * value whose year falls outside yearRange. The values sit in MutableState fields, so Compose code
 * that reads them is notified when they are reassigned.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.range.RangeEntry;
import java.time.LocalDate;
import java.util.Locale;
import reflect.CalendarDate;
import reflect.CalendarMonth;
import reflect.TextStyle;

public final class DatePickerState {
    public final RangeEntry yearRange;
    public final Locale locale;
    public final TextStyle calendar;
    public final MutableState attachmentState;
    public final MutableState displayedDate;
    public final MutableState selectedMonth;
    public final MutableState dayOfWeek;

    public DatePickerState(Long selectedMillis, Long displayedMillis, RangeEntry yearRange, int firstDayOfWeek, AttachmentState state, Locale locale) {
        this.yearRange = yearRange;
        this.locale = locale;
        TextStyle textStyle = new TextStyle(locale);
        this.calendar = textStyle;
        this.attachmentState = SnapshotStateKt.mutableStateOf(state);
        CalendarDate date = displayedMillis != null ? textStyle.dateFromMillis(displayedMillis) : null;
        CalendarDate displayed = date;
        // The null test comes first, so date.year is read only when a date exists. A supplied date
        // whose year yearRange rejects is replaced the same way as a missing one.
        if (displayedMillis == null || !yearRange.contains(date.year)) {
            // Falls back to the first day of the current month.
            CalendarMonth current = this.calendar.currentMonth();
            displayed = this.calendar.dateFromLocalDate(LocalDate.of(current.year, current.month, 1));
        }
        this.displayedDate = SnapshotStateKt.mutableStateOf(displayed);
        CalendarMonth calendarMonth = null;
        if (selectedMillis != null) {
            CalendarMonth selected = this.calendar.monthFromMillis(selectedMillis);
            // An out-of-range selection is cleared rather than clamped, so the picker starts with
            // nothing selected.
            if (!yearRange.contains(selected.year)) {
                selected = null;
            }
            calendarMonth = selected;
        }
        this.selectedMonth = SnapshotStateKt.mutableStateOf(calendarMonth);
        this.dayOfWeek = SnapshotStateKt.mutableStateOf(new DayOfWeekHolder(firstDayOfWeek));
    }

    public final int getFirstDayOfWeek() {
        return ((DayOfWeekHolder) this.dayOfWeek.getValue()).value;
    }

    /**
     * Returns the millis stored on the selected CalendarMonth, or null when nothing is selected,
     * including when the constructor cleared an out-of-range selection.
     */
    public final Long getSelectedDateMillis() {
        CalendarMonth calendarMonth = (CalendarMonth) this.selectedMonth.getValue();
        if (calendarMonth != null) {
            return Long.valueOf(calendarMonth.millis);
        }
        return null;
    }
}
