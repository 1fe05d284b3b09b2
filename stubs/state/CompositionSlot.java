// Stand-in for a Compose runtime composition-local key under the name state.CompositionSlot (AAR-only).
package state;

public final class CompositionSlot {
    public CompositionSlot() {
    }
}
