// Stand-in for Compose runtime's ComposableLambda under the name app.compose4.ComposableLambda (AAR-only).
package app.compose4;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
