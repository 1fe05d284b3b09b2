// Stand-in for a library's suspending task (obfuscated name bi.u_2, AAR-only): T runs it with the continuation passed
// by hand; plain, nothing is pending, so it ends at once.
package bi;

public class u_2 {
    public int runs;

    public Object T(Object continuation) {
        runs++;
        return kotlin.Unit.INSTANCE;
    }
}
