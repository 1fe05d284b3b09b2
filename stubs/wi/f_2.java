// Stand-in for the social sign-in SDK's set-up check (obfuscated name wi.f_2, AAR-only): j checks the SDK is set up
// (nothing to set up in the stand-in).
package wi;

public final class f_2 {
    private f_2() {
    }

    public static void j() {
    }
}
