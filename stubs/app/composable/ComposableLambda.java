// Stand-in for Compose runtime's ComposableLambda under the name app.composable.ComposableLambda (AAR-only).
package app.composable;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
