// Stand-in for AndroidX Lifecycle Compose's lifecycle effect scope (obfuscated name w6.c_2, AAR-only): the lifecycle
// an effect observes.
package w6;

import androidx.lifecycle.Lifecycle;

public final class c_2 {
    public final Lifecycle lifecycle;

    public c_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
