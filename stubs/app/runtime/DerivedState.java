// Stand-in for Compose runtime's DerivedState under the name app.runtime.DerivedState (AAR-only): a state whose value
// is worked out from other states.
package app.runtime;

public interface DerivedState extends ObservableValue<Object> {
}
