// Stand-in for Compose runtime's ComposableLambda under the name lambdas.ComposableLambda (AAR-only).
package lambdas;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
