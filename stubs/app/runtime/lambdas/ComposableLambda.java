// Stand-in for Compose runtime's ComposableLambda under the name app.runtime.lambdas.ComposableLambda (AAR-only).
package app.runtime.lambdas;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
