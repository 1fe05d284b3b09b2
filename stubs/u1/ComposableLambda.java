// Stand-in for Compose runtime's ComposableLambda under the name u1.ComposableLambda (AAR-only).
package u1;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
