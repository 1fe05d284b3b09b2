// Stand-in for a UI library's form view model (obfuscated name m10.n_2, AAR-only): f the context its work runs in.
package m10;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class n_2 extends androidx.lifecycle.d1_2 {
    public CoroutineContext f = EmptyCoroutineContext.INSTANCE;
}
