// Stand-in for Compose UI tooling's path builder under the name util.ListMapper (AAR-only): mapList gives the groups from
// the root down to the group found, then the slot index when the value is a slot.
package util;

import java.util.ArrayList;

public final class ListMapper {
    private ListMapper() {
    }

    public static ArrayList<Object> mapList(slots.SlotReader reader, int group, Integer slot) {
        ArrayList<Object> path = new ArrayList<>();
        for (int g = group; g >= 0; g = reader.parent(g)) {
            path.add(0, g);
        }
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }
}
