/*
 * Keeps every argument of one UiHelpers.callControls call, so the call can be made again later.
 * Each invoke makes that call again with the composer it is given, and the same captured values
 * each time.
 */
package a10;

import app.util5.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs UiHelpers.callControls again with the same arguments when its scope recomposes. */
public final class v0_2 implements Function2 {
    private final a2.q modifier;
    private final java.util.List<?> actions;
    private final boolean enabled;
    private final Function0 onToggleMic;
    private final Function0 onCameraClick;
    private final Function0 onToggleMuteState;
    private final int changed;

    /**
     * Each argument is stored as given, with no null checks or copying. callControls later gets
     * this same list instance.
     */
    public v0_2(a2.q modifier, java.util.List<?> actions, boolean enabled, Function0 onToggleMic, Function0 onCameraClick,
            Function0 onToggleMuteState, int changed) {
        this.modifier = modifier;
        this.actions = actions;
        this.enabled = enabled;
        this.onToggleMic = onToggleMic;
        this.onCameraClick = onCameraClick;
        this.onToggleMuteState = onToggleMuteState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second invoke argument is never read. changed goes through k1.p_2.F with bit 0 set,
        // so 2 becomes 3. The three callbacks keep their order: mic, then camera, then mute.
        UiHelpers.callControls(modifier, actions, enabled, onToggleMic, onCameraClick, onToggleMuteState,
                (k1.g0_2) composer, k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
