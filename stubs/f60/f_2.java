// Stand-in for kotlinx.serialization's SerialDescriptorImpl under its short name (f60.f_2): a descriptor with a serial
// name, a kind, an element count and the element names its builder collected.
package f60;

import java.util.List;

public final class f_2 implements e_2 {
    private final String serialName;
    private final h_2 kind;
    private final int elementsCount;
    public final List<e_2> typeParameters;
    private final a_2 builder;

    public f_2(String serialName, h_2 kind, int elementsCount, List<e_2> typeParameters, a_2 builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public h_2 j() {
        return kind;
    }

    @Override
    public int n() {
        return elementsCount;
    }

    @Override
    public String o(int index) {
        return builder.c.get(index);
    }

    @Override
    public String k() {
        return serialName;
    }
}
