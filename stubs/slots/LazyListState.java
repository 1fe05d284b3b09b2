// Stand-in for Compose runtime's slot table reader under the name slots.LazyListState (AAR-only): groups laid out in
// order, each with its size (itself and its children) and whether it makes a node. groupIndex is the current group,
// groupEnd the end of the group that holds it.
package slots;

import java.util.ArrayDeque;

public class LazyListState {
    private final int[] sizes;
    private final boolean[] nodes;
    private final ArrayDeque<Integer> parentEnds = new ArrayDeque<>();
    public int groupIndex;
    public int groupEnd;

    public LazyListState(int[] sizes, boolean[] nodes) {
        this.sizes = sizes;
        this.nodes = nodes;
        this.groupEnd = sizes.length;
    }

    /** Enters the current group: its first child becomes current. */
    public void startGroup() {
        parentEnds.push(groupEnd);
        groupEnd = groupIndex + sizes[groupIndex];
        groupIndex++;
    }

    /** Moves past the current group and its children. */
    public void skipGroup() {
        groupIndex += sizes[groupIndex];
    }

    public boolean isNode(int index) {
        return index < nodes.length && nodes[index];
    }

    /** Leaves the group that holds the current one. */
    public void endGroup() {
        groupIndex = groupEnd;
        groupEnd = parentEnds.isEmpty() ? sizes.length : parentEnds.pop();
    }
}
