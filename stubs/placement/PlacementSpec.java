// Stand-in for Compose foundation's animation spec type (AAR-only) as a lazy item's fade-out spec; nothing animates here.
package placement;

public interface PlacementSpec {
}
