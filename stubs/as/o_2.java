// Stand-in for a purchases SDK callback taking a flag (obfuscated name as.o_2, AAR-only): invoke runs it.
package as;

import kotlin.jvm.functions.Function1;

public class o_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> block;

    public o_2(Function1<Object, Object> block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object flag) {
        return block.invoke(flag);
    }
}
