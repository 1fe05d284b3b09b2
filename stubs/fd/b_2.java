// Stand-in for the monitoring SDK's session id entry (obfuscated name fd.b_2, AAR-only): what an id is kept with
// (kind 19: a session started here).
package fd;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
