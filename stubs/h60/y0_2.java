// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor under its short name (h60.y0_2): a serial name and a
// primitive kind, no elements.
package h60;

public final class y0_2 implements f60.e_2 {
    private final String serialName;
    private final f60.d_2 kind;

    public y0_2(String serialName, f60.d_2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public f60.h_2 j() {
        return kind;
    }

    @Override
    public int n() {
        return 0;
    }

    @Override
    public String o(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String k() {
        return serialName;
    }
}
