// Stand-in for Compose runtime's exception for a failed applier operation (obfuscated name k1.h_2, AAR-only): keeps
// the recorded objects, the removed nodes, the operations and the failing index.
package k1;

public class h_2 extends RuntimeException {
    public final y.c0_2 objects;
    public final y.c0_2 removedNodes;
    public final y.u_2 operations;
    public final int index;

    public h_2(y.c0_2 objects, y.c0_2 removedNodes, y.u_2 operations, int index, Throwable cause) {
        super("Applier operation " + index + " failed", cause);
        this.objects = objects;
        this.removedNodes = removedNodes;
        this.operations = operations;
        this.index = index;
    }
}
