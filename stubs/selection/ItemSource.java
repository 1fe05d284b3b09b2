// Stand-in for a media player's track selection (AAR-only): how many tracks it offers and whether a track is
// excluded at a given elapsed-realtime instant.
package selection;

public interface ItemSource {
    int length();

    boolean isExcluded(int index, long nowMs);
}
