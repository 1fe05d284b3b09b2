// Stand-in for Compose UI's platform text input session holder (obfuscated name c1.b_2, AAR-only): c the running
// session, null when none runs.
package c1;

public class b_2 {
    public Object c;
}
