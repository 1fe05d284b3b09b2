// Stand-in for kotlinx.serialization's JsonBuilder under its short name (i60.i_2): a encode defaults, b ignore unknown
// keys, c lenient, d the class discriminator, e the serializers module.
package i60;

public final class i_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public String d = "type";
    public k60.e_2 e = k60.e_2.a;
}
