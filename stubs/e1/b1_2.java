// Stand-in for Compose foundation's text field selection manager (obfuscated name e1.b1_2, AAR-only): b maps offsets
// of the original text to the shown text (identity unless set), i the text service, v_2 the selection (null: none),
// j whether the field is editable, m the shown text.
package e1;

public class b1_2 {
    public interface OffsetMapping {
        int s(int offset);
    }

    public OffsetMapping b = offset -> offset;
    public Object i;
    public k3.p0_2 v_2;
    public boolean editable = true;
    public k3.g_2 text;

    public boolean j() {
        return editable;
    }

    public k3.g_2 m() {
        return text;
    }
}
