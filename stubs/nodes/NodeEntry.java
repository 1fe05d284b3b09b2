// Stand-in for Compose UI's node list entry under the name nodes.NodeEntry (AAR-only); the code only types a vector of
// them.
package nodes;

public final class NodeEntry {
}
