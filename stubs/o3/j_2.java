// Stand-in for a library's suspending job (obfuscated name o3.j_2, AAR-only): a runs it with the continuation passed by
// hand; plain, it has nothing to wait for and ends at once.
package o3;

public class j_2 {
    public int runs;

    public Object a(Object continuation) {
        runs++;
        return kotlin.Unit.INSTANCE;
    }
}
