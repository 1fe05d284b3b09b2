// Stand-in for kotlinx.serialization's Json under its short name (i60.s_2): a its configuration, b its serializers
// module.
package i60;

public class s_2 extends json.JsonConfigResult {
    public final k_2 a;
    public final k60.e_2 b;

    public s_2(k_2 a, k60.e_2 b) {
        this.a = a;
        this.b = b;
    }
}
