// Stand-in for AndroidX DataStore's pending update message (obfuscated name w5.k0_2, AAR-only): a the transform to
// run, b the answer the caller waits on.
package w5;

import kotlinx.coroutines.CompletableDeferred;

public final class k0_2 {
    public final Object a;
    public final CompletableDeferred<Object> b;

    public k0_2(Object transform, CompletableDeferred<Object> ack) {
        this.a = transform;
        this.b = ack;
    }
}
