// Stand-in for Compose UI tooling's place of a value in a slot table under the name search.SlotMatch (AAR-only): the
// group, and the slot within it (null for the group's node).
package search;

public final class SlotMatch {
    public final int group;
    public final Integer slot;

    public SlotMatch(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
