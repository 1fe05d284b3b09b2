// Stand-in for Compose animation's EnterTransition under the name purchases.PagingFlow (AAR-only).
package purchases;

public final class PagingFlow {
    public final androidx.compose.animation.EnterTransition transition;

    public PagingFlow(androidx.compose.animation.EnterTransition transition) {
        this.transition = transition;
    }
}
