package app.survey2;

/**
 * Immutable progress bar state made of a visibility flag and a float progress, compared by value.
 */
public final class ProgressBarState implements app.model.Element {
    public final boolean isVisible;
    public final float progress;

    /**
     * The arguments come in the reverse order of the fields: progress first, then visibility.
     */
    public ProgressBarState(float progress, boolean isVisible) {
        this.isVisible = isVisible;
        this.progress = progress;
    }

    public static ProgressBarState copy(ProgressBarState state, float progress, int mask) {
        // Bit 1 of mask keeps state's isVisible, and without it visibility becomes false. Bit 2
        // keeps state's progress, and without it the progress argument is used. For example, mask
        // 1 with 0.5f keeps the old visibility and sets progress to 0.5.
        boolean set = (mask & 1) != 0 ? state.isVisible : false;
        if ((mask & 2) != 0) progress = state.progress;

        state.getClass();
        return new ProgressBarState(progress, set);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ProgressBarState)) return false;

        ProgressBarState that = (ProgressBarState) obj;

        if (this.isVisible != that.isVisible) return false;

        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.progress, that.progress) == 0;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isVisible);
        result = 31 * result + Float.hashCode(this.progress);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarState(isVisible=");
        sb.append(this.isVisible).append(", progress=");
        return sb.append(this.progress).append(')').toString();
    }
}
