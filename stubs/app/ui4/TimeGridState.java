// Stand-in for Compose Material3's TimePickerState under the name app.ui4.TimeGridState (AAR-only): the g1.qa_2
// state read by hour (getHour and setHour are its g and a) and clock mode (is24Hour is its f).
package app.ui4;

public interface TimeGridState extends g1.qa_2 {
    default int getHour() {
        return g();
    }

    default void setHour(int hour) {
        a(hour);
    }

    default boolean is24Hour() {
        return f();
    }
}
