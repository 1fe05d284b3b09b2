// Bridge to kotlinx.coroutines' startUndispatchedOrReturn under the obfuscated name the decompiled state machines call
// (vl.f0_2): h starts block in the scope coroutine undispatched and gives its result, or COROUTINE_SUSPENDED. The
// function is internal to kotlinx.coroutines, so Kotlin code reaches it only through Java; alwaysThrow is the flag the
// library passes itself (true for a plain coroutineScope).
package vl;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class f0_2 {
    private f0_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object h(ScopeCoroutine coroutine, boolean alwaysThrow, Object receiver, Object block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, (Function2) block);
    }
}
