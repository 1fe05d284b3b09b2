// Stand-in for Compose foundation's animation spec type (AAR-only) as a lazy item's fade-in spec; nothing animates here.
package placement;

public interface PlacementTarget {
}
