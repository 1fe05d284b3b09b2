// Stand-in for Compose foundation's platform text context-menu items (obfuscated name u0.b_2, AAR-only): a adds the
// platform's text actions for a selection; plain here, there are no platform text processors.
package u0;

public final class b_2 {
    private b_2() {
    }

    public static void a(v0.a_2 menu, android.content.Context context, boolean editable, String text, long selection) {
    }
}
