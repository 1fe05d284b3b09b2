// Stand-in for the messenger's customisation colours (obfuscated name py.y_2, AAR-only): seven colours by short name.
package py;

public class y_2 {
    public Object a, b, c, d, e, f, g;
}
