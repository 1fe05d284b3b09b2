// Stand-in for Compose runtime's ComposableLambda under the name app.composition.ComposableLambda (AAR-only).
package app.composition;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
