package g1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePickerAnglesTest {
    static final class Clock implements qa_2 {
        int hour;
        int minute;
        int selection;

        @Override public void a(int h) { hour = h; }
        @Override public void b(int m) { minute = m; }
        @Override public int c() { return minute; }
        @Override public void d(int s) { selection = s; }
        @Override public int e() { return selection; }
        @Override public boolean f() { return false; }
        @Override public int g() { return hour; }
    }

    @Test
    public void handAnglesFollowHourAndMinute() {
        Clock clock = new Clock();
        clock.hour = 15;
        clock.minute = 0;
        n_2 state = new n_2(clock, new z2.w1_2());
        assertEquals(0f, state.d, 1e-5f);
        assertEquals(-1.5707964f, state.e, 1e-5f);
        assertEquals(0f, ((Number) state.f.d()).floatValue(), 1e-5f);

        state.b(15);
        assertEquals(15, clock.minute);
        assertEquals(0f, state.e, 1e-5f);
        // The animated hand stays on the hour while the hour is selected.
        assertEquals(0f, ((Number) state.f.d()).floatValue(), 1e-5f);

        clock.selection = 1;
        state.b(30);
        assertEquals(1.5707964f, ((Number) state.f.d()).floatValue(), 1e-5f);
        state.a(6);
        assertEquals(6, clock.hour);
        assertEquals(1.5707964f, ((Number) state.f.d()).floatValue(), 1e-5f);
    }

    @Test
    public void anglesWrapIntoOneTurnAndToTheNearestEquivalent() {
        assertEquals(4.712389f, n_2.j(-1.5707964f), 1e-5f);
        assertEquals(0.5f, n_2.j(0.5f + 6.2831855f), 1e-5f);

        Clock clock = new Clock();
        n_2 state = new n_2(clock, new z2.w1_2());
        state.f = b0.f_2.a(0.1f);
        assertEquals(6.2f - 6.2831855f, state.h(6.2f), 1e-4f);
        assertEquals(0.3f, state.h(0.3f), 1e-5f);
    }
}
