// Stand-in for Compose animation's keyframes builder under the name the code calls (app.dispatch2.m0_2, AAR-only):
// a is the duration in ms; a(time, value) adds a keyframe whose easing b the caller may set.
package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

public final class m0_2 {
    public int a = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public static final class Keyframe {
        public final int time;
        public final Object value;
        public androidx.compose.animation.core.Easing b = androidx.compose.animation.core.AnimationSpecKt.getLinearEasing();

        Keyframe(int time, Object value) {
            this.time = time;
            this.value = value;
        }
    }

    public Keyframe a(int time, Object value) {
        Keyframe keyframe = new Keyframe(time, value);
        keyframes.add(keyframe);
        return keyframe;
    }
}
