/*
 * Immutable pair of a generation number and a CompletionSignal, compared by value.
 */
package app.avatar2;

import playback.CompletionSignal;

public final class CycleState {
    public final int generation;
    public final CompletionSignal ready;

    public CycleState(int i, CompletionSignal ready) {
        this.generation = i;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleState)) {
            return false;
        }
        CycleState cycleState = (CycleState) obj;
        // ready is dereferenced here and in hashCode, so it must not be null.
        return this.generation == cycleState.generation && this.ready.equals(cycleState.ready);
    }

    @Override
    public final int hashCode() {
        // Example: generation 2 gives 2 * 31 = 62, which is added to ready's hash code.
        return this.ready.hashCode() + (Integer.hashCode(this.generation) * 31);
    }

    @Override
    public final String toString() {
        return "Cycle(generation=" + this.generation + ", ready=" + this.ready + ')';
    }
}
