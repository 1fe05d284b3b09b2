// Stand-in for Compose animation's keyframe entity under the name app.dispatch2.KeyframeEntry (AAR-only): a keyframe's
// value and the easing that leads to the next one.
package app.dispatch2;

public final class KeyframeEntry {
    public final Object value;
    public androidx.compose.animation.core.Easing easing;

    public KeyframeEntry(Object value, androidx.compose.animation.core.Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
