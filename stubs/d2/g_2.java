// Stand-in for Compose UI's drag-and-drop node (obfuscated name d2.g_2, AAR-only): a the modifier node it lives in (n
// whether attached), p the parent target it last handed an event to, o the last target found; both null when none.
package d2;

public class g_2 {
    public final a2.p_2 a;
    public g_2 p;
    public Object o;

    public g_2(a2.p_2 node) {
        this.a = node;
    }
}
