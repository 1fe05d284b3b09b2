// Stand-in for Material 3's calendar month (obfuscated name i1.a0_2, AAR-only): e the month's first day in UTC millis.
package i1;

public class a0_2 {
    public final long e;

    public a0_2(long startUtcMillis) {
        this.e = startUtcMillis;
    }
}
