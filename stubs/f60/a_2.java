// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its short name (f60.a_2): the serial name
// being built and, in c, the names of the elements added so far.
package f60;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final String a;
    public final List<String> c = new ArrayList<>();

    public a_2(String serialName) {
        this.a = serialName;
    }
}
