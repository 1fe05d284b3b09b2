// Stand-in for Compose runtime's ComposableLambda under the name composable.ComposableLambda (AAR-only).
package composable;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
