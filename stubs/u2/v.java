// Stand-in for Compose UI's pointer input event data (obfuscated name u2.v, AAR-only): a the pointer id, b its time,
// c its position on screen, d its position, e_3 pressed, f pressure, and the event's other values (g, i to m).
package u2;

public class v {
    public long a;
    public long b;
    public long c;
    public long d;
    public boolean e_3;
    public float f;
    public Object g;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
}
