// Stand-in for Compose foundation's snap fling defaults under the name fading.FadeDefaults (AAR-only): the lowest fling
// velocity (dp per second) that moves to the next page.
package fading;

public final class FadeDefaults {
    public static final float MIN_VELOCITY = 400f;

    private FadeDefaults() {
    }
}
