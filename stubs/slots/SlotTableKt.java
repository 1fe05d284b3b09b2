// Stand-in for Compose runtime's slot table functions under the name slots.SlotTableKt (AAR-only): dataIndex, the index
// of a group's first slot (the fifth int of its record).
package slots;

public final class SlotTableKt {
    private SlotTableKt() {
    }

    public static int dataIndex(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
