// Stand-in for Compose foundation's LazyListState under the name scroll.ListPosition (AAR-only): the first visible item.
package scroll;

public class ListPosition {
    public int firstVisibleItemIndex;
}
