// Stand-in for Compose UI's Placeable.PlacementScope under the name node.PlacementScope (AAR-only): keeps the
// placements made in it, in order.
package node;

import java.util.ArrayList;
import java.util.List;

public class PlacementScope {
    public final List<Object[]> placements = new ArrayList<>();

    public void placed(Object node, int x, int y, float zIndex, Object layerBlock) {
        placements.add(new Object[] {node, x, y, zIndex, layerBlock});
    }
}
