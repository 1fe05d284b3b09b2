// Stand-in for the media player library's ExoPlayer.Builder (obfuscated name o7.n_2, AAR-only): builds a player for a
// context.
package o7;

import android.content.Context;

public final class n_2 {
    private final Context context;
    private boolean built;

    public n_2(Context context) {
        this.context = context;
    }

    /** Builds the player; a builder builds one player only. */
    public e0_2 a() {
        if (built) {
            throw new IllegalStateException("build() already called");
        }
        built = true;
        return new e0_2(context);
    }
}
