// Stand-in for the measurement SDK's configuration flag (obfuscated name am.a0_2, AAR-only): a(null) reads its value.
package am;

public class a0_2 {
    private final Object value;

    public a0_2(Object value) {
        this.value = value;
    }

    public Object a(Object unused) {
        return value;
    }
}
