// Stand-in for Compose runtime's recompose scope as composable code names it (composition.ScopeUpdate, AAR-only): the
// block that runs a restartable composable again, under the field names the code sets (block, updateBlock,
// restartBlock). Every k1.o1_2 scope is one.
package composition;

import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdate implements androidx.compose.runtime.ScopeUpdateScope {
    public Function2 block;
    public Function2 updateBlock;
    public Function2 restartBlock;
}
