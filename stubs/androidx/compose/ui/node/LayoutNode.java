// Stand-in for Compose UI's LayoutNode (AAR-only): what a layout composable emits; it keeps the properties the composer
// sets on it.
package androidx.compose.ui.node;

public final class LayoutNode {
    public Object modifier;
    public Object measurePolicy;
    public Object compositionLocalMap;
    public Object compositeKeyHash;
}
