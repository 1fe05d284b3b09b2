// Stand-in for AndroidX RecyclerView's State (AAR-only): how many items the adapter has.
package recycler;

public class RecyclerState {
    private final int itemCount;

    public RecyclerState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int itemCount() {
        return itemCount;
    }
}
