// Stand-in for Compose runtime's ComposableLambda under the name composition.ComposableLambda (AAR-only).
package composition;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
