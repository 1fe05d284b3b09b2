// Stand-in for a UI library's form button state with its own label (obfuscated name m10.d_2, AAR-only): a the label,
// c whether the form is being sent (a progress indicator shows instead of the label).
package m10;

public class d_2 implements h_2 {
    public final String a;
    public final boolean c;

    public d_2(String label, boolean sending) {
        this.a = label;
        this.c = sending;
    }
}
