// Stand-in for AndroidX Activity Compose's back-callback holder (AAR-only): keeps the latest onBack for one call site.
package activity;

import kotlin.jvm.functions.Function0;

public final class BackCallbackHolder {
    public final BackCallbackState state;
    /** The onBack the composable last handed in; a back press runs this one. */
    public Function0<?> callback;

    public BackCallbackHolder(BackCallbackState state) {
        this.state = state;
    }
}
