// Stand-in for Compose foundation's OverscrollEffect under the name app.coroutine2.Transition (AAR-only): only passed
// along to the scrolling container.
package app.coroutine2;

public interface Transition {
}
