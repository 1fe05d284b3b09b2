// Stand-in for Material 3's date picker state (obfuscated name g1.m3_2, AAR-only): a the year range, d the selectable
// dates (a g1.t1_2) and e the displayed month (an i1.a0_2) as states; b the selected date in UTC millis (null: none),
// a() the display mode (0 picker, 1 input); c selects a date, f shows a month.
package g1;

public class m3_2 {
    public final Object a;
    public final k1.h1_2 d;
    public final k1.h1_2 e;
    private Long selected;
    private final int mode;

    public m3_2(Object yearRange, t1_2 selectableDates, i1.a0_2 displayedMonth, Long selectedMillis, int displayMode) {
        this.a = yearRange;
        this.d = k1.p_2.x(selectableDates);
        this.e = k1.p_2.x(displayedMonth);
        this.selected = selectedMillis;
        this.mode = displayMode;
    }

    public Long b() {
        return selected;
    }

    public int a() {
        return mode;
    }

    public void c(Long millis) {
        selected = millis;
    }

    public void f(i1.a0_2 month) {
        e.setValue(month);
    }
}
