// Stand-in for Compose runtime's composable lambda under the name composables.ContentLambda (AAR-only): every u1.c_2
// block is one.
package composables;

public interface ContentLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
