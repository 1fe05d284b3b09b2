// Stand-in for Compose runtime's CompositionLocalMap (AAR-only): the locals provided where a composable runs.
package androidx.compose.runtime;

public interface CompositionLocalMap extends app.composable.CompositionContext {
    <T> T get(CompositionLocal<T> local);
}
