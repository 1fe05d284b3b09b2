// Stand-in for Glance app-widget's layout proto message LayoutNode (protobuf-lite, AAR-only): the type, size modes,
// alignment, content scale and children of one node of a widget's layout tree; newBuilder gives a builder (a() builds),
// and the static setters change the builder's message.
package layoutproto;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    /**
     * Unset enum fields stay null in this stub, unlike protobuf-lite, where an unset enum field
     * reads as its value numbered 0; these setters also store null where protobuf-lite throws.
     */
    public LayoutType type;
    public DimensionType width;
    public DimensionType height;
    public boolean fillMaxSize;
    public boolean hasPadding;
    public ContentScale contentScale;
    public HorizontalAlignment horizontalAlignment;
    public VerticalAlignment verticalAlignment;
    public final List<LayoutNode> children = new ArrayList<>();

    private LayoutNode copy() {
        LayoutNode node = new LayoutNode();
        node.type = type;
        node.width = width;
        node.height = height;
        node.fillMaxSize = fillMaxSize;
        node.hasPadding = hasPadding;
        node.contentScale = contentScale;
        node.horizontalAlignment = horizontalAlignment;
        node.verticalAlignment = verticalAlignment;
        node.children.addAll(children);
        return node;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setType(LayoutNode node, LayoutType value) {
        node.type = value;
    }

    public static void setWidth(LayoutNode node, DimensionType value) {
        node.width = value;
    }

    public static void setHeight(LayoutNode node, DimensionType value) {
        node.height = value;
    }

    public static void setFillMaxSize(LayoutNode node, boolean value) {
        node.fillMaxSize = value;
    }

    public static void setPadding(LayoutNode node) {
        node.hasPadding = true;
    }

    public static void setContentScale(LayoutNode node, ContentScale value) {
        node.contentScale = value;
    }

    public static void setHorizontalAlignment(LayoutNode node, HorizontalAlignment value) {
        node.horizontalAlignment = value;
    }

    public static void setVerticalAlignment(LayoutNode node, VerticalAlignment value) {
        node.verticalAlignment = value;
    }

    public static void addAllChildren(LayoutNode node, List<LayoutNode> values) {
        node.children.addAll(values);
    }

    public static final class Builder extends androidx.glance.appwidget.protobuf.u_2<LayoutNode> {
        Builder() {
            super(new LayoutNode());
        }

        @Override
        protected LayoutNode copy(LayoutNode message) {
            return message.copy();
        }
    }
}
