// Stand-in for Compose runtime's recompose scope under the name runtime.ScopeUpdate (AAR-only): the re-run block under
// the further field name the code sets (restartBlock). Every k1.o1_2 scope is one.
package runtime;

import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdate extends composition.ScopeUpdate {
    public Function2 restartBlock;
}
