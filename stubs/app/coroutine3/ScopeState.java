// Stand-in for Compose foundation's FlingBehavior under the name app.coroutine3.ScopeState (AAR-only): only passed
// along to the scrolling container.
package app.coroutine3;

public interface ScopeState {
}
