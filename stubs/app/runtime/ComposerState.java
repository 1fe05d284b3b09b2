// Stand-in for Compose runtime's Composer under the name app.runtime.ComposerState (AAR-only): the composer a
// composable is handed; k1.g0_2 is one.
package app.runtime;

public interface ComposerState {
}
