// Stand-in for Compose runtime's recompose scope under the name runtime.ScopeUpdate (AAR-only): the same scope as
// composition.ScopeUpdate; every k1.o1_2 scope is one.
package runtime;

public abstract class ScopeUpdate extends composition.ScopeUpdate {
}
