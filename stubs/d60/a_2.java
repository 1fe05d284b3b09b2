// Stand-in for kotlinx.serialization's KSerializer under its short name (d60.a_2): e() its descriptor.
package d60;

public interface a_2 {
    f60.e_2 e();
}
