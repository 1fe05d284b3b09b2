// Stand-in for AndroidX Activity's BackEventCompat (AAR-only): a back gesture's progress, from 0 to 1.
package androidx.activity;

public final class BackEventCompat {
    private final float progress;

    public BackEventCompat(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
