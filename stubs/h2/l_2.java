// Stand-in for Compose UI graphics' Path factory (obfuscated name h2.l_2, AAR-only): a makes an empty path.
package h2;

public final class l_2 {
    private l_2() {
    }

    public static app.sntp.ShapePath a() {
        return new app.sntp.ShapePath();
    }
}
