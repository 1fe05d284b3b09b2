// Stand-in for Compose runtime's slot reader under the name slots.SlotReader (AAR-only): reads a slot table's groups,
// their nodes and slots.
package slots;

public class SlotReader {
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    private final SlotTable table;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public boolean isNode(int group) {
        return groups[group * 5 + 1] != 0;
    }

    public Object node(int group) {
        return table.nodes[group];
    }

    /** The group's parent group; -1 for a root group. */
    public int parent(int group) {
        return groups[group * 5 + 2];
    }

    public Object slot(int group, int index) {
        return table.slots[SlotTableKt.dataIndex(group, groups) + index];
    }

    public void close() {
    }
}
