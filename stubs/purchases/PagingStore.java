// Stand-in for Compose animation's ExitTransition under the name purchases.PagingStore (AAR-only).
package purchases;

public final class PagingStore {
    public final androidx.compose.animation.ExitTransition transition;

    public PagingStore(androidx.compose.animation.ExitTransition transition) {
        this.transition = transition;
    }
}
