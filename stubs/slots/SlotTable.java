// Stand-in for Compose runtime's slot table under the name slots.SlotTable (AAR-only): a composition's groups, five ints
// each (key, node flag, parent, size, index of the group's first slot), their slots and the nodes of node groups.
package slots;

public class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    /** The node of each node group, by group (null for the others). */
    public Object[] nodes = new Object[0];

    public SlotReader openReader() {
        return new SlotReader(this);
    }
}
