// Stand-in for Compose Material3's TimePickerState helpers under the name app.ui4.TimeGridHelpers (AAR-only):
// isAfternoon is g1.oa_2.r (hour 12 or later).
package app.ui4;

public final class TimeGridHelpers {
    private TimeGridHelpers() {
    }

    public static boolean isAfternoon(TimeGridState state) {
        return g1.oa_2.r(state);
    }
}
