// Stand-in for Compose foundation's layout weight element under the name foundation.LayoutWeight (AAR-only).
package foundation;

public final class LayoutWeight extends androidx.compose.ui.node.ModifierNodeElement {
    public LayoutWeight(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
