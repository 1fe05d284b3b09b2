// Stand-in for AndroidX Activity Compose's back-callback holder (AAR-only): keeps the latest onBack for one call site.
package activity;

import kotlin.jvm.functions.Function0;

public final class BackCallbackHolder {
    public final BackCallbackState state;
    /** The onBack the composable last handed in; a back press runs this one. */
    public Function0<?> callback;
    /** Whether back presses reach callback (off while the lifecycle is below started). */
    public boolean enabled = true;
    /** The back handler registered for this holder while its effect stands, else null. */
    public j.h_2 handler;

    public BackCallbackHolder(BackCallbackState state) {
        this.state = state;
    }
}
