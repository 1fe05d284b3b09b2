// Stand-in for Compose runtime's ComposableLambda under the name composables.ComposableLambda (AAR-only).
package composables;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
