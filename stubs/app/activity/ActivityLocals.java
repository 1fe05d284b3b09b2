// Stand-in for the composition locals of the hosting activity under the name app.activity.ActivityLocals (AAR-only):
// localActivity the activity (none by default); isInspecting whether the composition runs in a preview tool (never
// here).
package app.activity;

public final class ActivityLocals {
    public static final k1.t_2<android.app.Activity> localActivity = new k1.t_2<>(() -> null);

    private ActivityLocals() {
    }

    public static boolean isInspecting(k1.Composer composer) {
        return false;
    }
}
