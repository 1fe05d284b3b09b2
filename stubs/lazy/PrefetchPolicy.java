// Stand-in for Compose foundation's lazy-list prefetch strategy (AAR-only): the list state it prefetches for.
package lazy;

import scroll.ListPosition;

public class PrefetchPolicy {
    public final ListPosition listState;

    public PrefetchPolicy(ListPosition listState) {
        this.listState = listState;
    }
}
