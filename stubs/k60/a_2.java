// Stand-in for kotlinx.serialization's contextual provider with type arguments (k60.a_2).
package k60;

public final class a_2 extends f_2 {
    public final kotlin.jvm.functions.Function1<java.util.List<d60.a_2>, d60.a_2> provider;

    public a_2(kotlin.jvm.functions.Function1<java.util.List<d60.a_2>, d60.a_2> provider) {
        this.provider = provider;
    }
}
