// Stand-in for Compose foundation's mutation interruption (obfuscated name i1.e_2, AAR-only): the cancellation a block
// gets when a newer one replaces it.
package i1;

import java.util.concurrent.CancellationException;

public class e_2 extends CancellationException {
    public e_2() {
        super("Mutation interrupted");
    }
}
