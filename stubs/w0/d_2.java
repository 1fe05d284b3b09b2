// Stand-in for Compose foundation's text context menu item (obfuscated name w0.d_2, AAR-only): a its key, b its label,
// c its icon.
package w0;

public class d_2 {
    public final Object a;
    public final String b;
    public final Object c;

    public d_2(Object key, String label, Object icon) {
        this.a = key;
        this.b = label;
        this.c = icon;
    }
}
