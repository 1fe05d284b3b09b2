// Stand-in for Compose runtime's ComposableLambda under the name app.compose.runtime.ComposableLambda (AAR-only).
package app.compose.runtime;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
