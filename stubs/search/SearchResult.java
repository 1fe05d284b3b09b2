// Stand-in for Compose UI tooling's search result under the name search.SearchResult (AAR-only): the path found and
// the composition context it lies in.
package search;

import java.util.List;

public final class SearchResult {
    public final List<?> path;
    public final Object compositionContext;

    public SearchResult(List<?> path, Object compositionContext) {
        this.path = path;
        this.compositionContext = compositionContext;
    }
}
