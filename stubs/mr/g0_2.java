// Stand-in for the purchases SDK's remote config manager (obfuscated name mr.g0_2, AAR-only): l whether it is enabled,
// g its fetcher (a answers a request; none here, so null).
package mr;

public class g0_2 {
    public boolean l;
    public final Fetcher g = new Fetcher();

    public static class Fetcher {
        public Object a(k0_2 request) {
            return null;
        }
    }
}
