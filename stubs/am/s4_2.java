// Stand-in for the measurement SDK's utilities (obfuscated name am.s4_2, AAR-only): A0 checks the thread, Y0 whether the app may register triggers (1 when\n// it may; never here), m1 the service's version, g1 whether a package uploads to its own server.
package am;

public class s4_2 {
    public void A0() {
    }

    public long Y0() {
        return 0L;
    }

    public int m1() {
        return 0;
    }

    public boolean g1(String packageName, Object serverUrl) {
        return false;
    }
}
