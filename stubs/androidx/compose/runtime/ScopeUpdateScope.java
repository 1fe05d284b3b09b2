// Stand-in for Compose runtime's ScopeUpdateScope (AAR-only): where a restartable composable leaves its re-run block.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2<? super Composer, ? super Integer, kotlin.Unit> block);
}
