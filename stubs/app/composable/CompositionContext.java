// Stand-in for Compose runtime's CompositionLocalMap under the name app.composable.CompositionContext (AAR-only): every
// composition local map is one.
package app.composable;

public interface CompositionContext {
}
