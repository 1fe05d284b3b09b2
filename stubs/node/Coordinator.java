// Stand-in for Compose UI's LayoutCoordinates under the name node.Coordinator (AAR-only): only handed on.
package node;

public class Coordinator {
}
