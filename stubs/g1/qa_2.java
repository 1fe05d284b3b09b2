// Stand-in for Compose Material3's TimePickerState (obfuscated name g1.qa_2, AAR-only): g/a hour, c/b minute,
// e/d selection (0 hour, 1 minute), f whether the clock is 24-hour.
package g1;

public interface qa_2 {
    void a(int hour);

    void b(int minute);

    int c();

    void d(int selection);

    int e();

    boolean f();

    int g();
}
