// Stand-in for Compose runtime's ComposableLambda under the name app.lambdas.ComposableLambda (AAR-only).
package app.lambdas;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
