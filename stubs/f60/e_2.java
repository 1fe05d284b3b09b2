// Stand-in for kotlinx.serialization's SerialDescriptor under its short name (f60.e_2): j() its kind, n() the number
// of elements, o(i) the name of element i, k() its serial name.
package f60;

public interface e_2 {
    h_2 j();

    int n();

    String o(int index);

    String k();
}
