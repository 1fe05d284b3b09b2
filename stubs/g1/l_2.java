// Stand-in for a Material 3 snapshot of a model (obfuscated name g1.l_2, AAR-only): the model, its id, the spec it was
// made with; defaults is the argument mask.
package g1;

public class l_2 {
    public final x0_2.Model model;
    public final long id;
    public final Object spec;

    public l_2(x0_2.Model model, long id, Object spec, Object parent, int defaults) {
        this.model = model;
        this.id = id;
        this.spec = spec;
    }
}
