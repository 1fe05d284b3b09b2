// Stand-in for Material 3's SelectableDates (obfuscated name g1.t1_2, AAR-only): which dates may be picked; every date
// unless overridden.
package g1;

public class t1_2 {
    public boolean a(long utcMillis) {
        return true;
    }
}
