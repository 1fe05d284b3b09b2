/*
 * Holds a control button's icon, enabled flag, click action and change flags, and replays them as
 * a composer callback.
 */
package j;

import app.util5.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs UiHelpers.callControlButton again with the same arguments when its scope recomposes. */
public final class d_2 implements Function2 {
    private final int iconResId;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;

    public d_2(int iconResId, boolean enabled, Function0 onClick, int changed) {
        this.iconResId = iconResId;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second argument is ignored. changed | 1 always sets the lowest bit, so 4 becomes 5,
        // before k1.p_2.F converts it.
        UiHelpers.callControlButton(iconResId, k1.p_2.F(changed | 1), onClick, (k1.g0_2) composer, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
