// Stand-in for the measurement SDK's configuration (obfuscated name am.g_2, AAR-only): d its provider, c the upload server, P0 whether uploads are\n// service-side, L0 a flag's boolean, I0 a flag's long for a package.
package am;

public class g_2 {
    public Object d;
    public Object c;

    public boolean P0() {
        return false;
    }

    public boolean L0(Object packageName, a0_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }

    public long I0(String packageName, a0_2 flag) {
        return ((Number) flag.a(null)).longValue();
    }
}
