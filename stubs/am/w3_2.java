// Stand-in for the measurement SDK's session tracker (obfuscated name am.w3_2, AAR-only): a its service, d whether the app is in the background, f the\n// engagement tracker.
package am;

public class w3_2 {
    public final Object a;
    public boolean d;
    public final v3_2 f = new v3_2();

    public w3_2(m1_2 service) {
        this.a = service;
    }

    public void A0() {
    }
}
