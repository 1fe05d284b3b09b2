// Stand-in for Compose UI's Placeable under the name app.compose4.ApplierNode (AAR-only): place puts it at a packed
// offset (x high 32 bits, y low), placeWithLayer at x, y with a z index and a layer block; the placements are recorded
// in the scope.
package app.compose4;

import kotlin.jvm.functions.Function1;

public class ApplierNode {
    public static void place(ApplierNode node, node.PlacementScope scope, long packedOffset) {
        scope.placed(node, (int) (packedOffset >> 32), (int) packedOffset, 0f, null);
    }

    public void placeWithLayer(node.PlacementScope scope, int x, int y, float zIndex, Function1 layerBlock) {
        scope.placed(this, x, y, zIndex, layerBlock);
    }
}
