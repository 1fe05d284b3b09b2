// Stand-in for kotlinx.serialization's contextual provider holding one serializer (k60.b_2).
package k60;

public final class b_2 extends f_2 {
    public final d60.a_2 serializer;

    public b_2(d60.a_2 serializer) {
        this.serializer = serializer;
    }
}
