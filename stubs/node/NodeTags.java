// Stand-in for Compose UI's layoutId under the name node.NodeTags (AAR-only): the id a measurable was tagged with (its
// parent data's, when that is a LayoutId), else null.
package node;

public final class NodeTags {
    private NodeTags() {
    }

    public static Object layoutId(MeasurableNode measurable) {
        Object data = measurable.getParentData();
        return data instanceof LayoutId ? ((LayoutId) data).id : null;
    }

    /** The parent data of a measurable tagged with an id. */
    public static final class LayoutId {
        public final Object id;

        public LayoutId(Object id) {
            this.id = id;
        }
    }
}
