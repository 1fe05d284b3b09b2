// Stand-in for the purchases SDK's suspending request (obfuscated name du.e0_2, AAR-only): invoke runs it with the
// continuation passed by hand; plain, it has nothing to send and ends at once.
package du;

public class e0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public int runs;

    @Override
    public Object invoke(Object continuation) {
        runs++;
        return kotlin.Unit.INSTANCE;
    }
}
