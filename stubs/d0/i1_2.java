// Stand-in for Compose foundation's MutatorMutex (obfuscated name d0.i1_2, AAR-only): lets one mutation run at a time.
package d0;

import java.util.concurrent.Semaphore;

public class i1_2 {
    public final Semaphore a = new Semaphore(1);
}
