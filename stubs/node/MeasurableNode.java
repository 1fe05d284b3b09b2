// Stand-in for Compose UI's Measurable under the name node.MeasurableNode (AAR-only): its parent data and measure.
package node;

public interface MeasurableNode {
    Object getParentData();

    Object measure(long constraints);
}
