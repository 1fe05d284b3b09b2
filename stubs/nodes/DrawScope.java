// Stand-in for Compose UI's draw modifier node under the name nodes.DrawScope (AAR-only): asks for a redraw.
package nodes;

public interface DrawScope {
    void invalidate();
}
