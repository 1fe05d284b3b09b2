// Stand-in for Material 3's date picker content (obfuscated name g1.l3_2, AAR-only): k shows the month grid or the
// date input; plain here, nothing is drawn.
package g1;

public final class l3_2 {
    private l3_2() {
    }

    public static void k(Long selectedDateMillis, long displayedMonthStart, int displayMode,
            kotlin.jvm.functions.Function1 onSelectionChange, kotlin.jvm.functions.Function1 onDisplayedMonthChange,
            i1.z_2 calendarModel, Object yearRange, z1_2 formatter, t1_2 selectableDates, r1_2 colors, Object focus,
            k1.g0_2 composer, int changed) {
    }

    /** Material 3's DatePicker: plain here, nothing is drawn. */
    public static void b(m3_2 state, Object modifier, Object formatter, Object colors, Object title, Object headline,
            boolean showModeToggle, Object focus, k1.g0_2 composer, int changed) {
    }
}
