// Stand-in for the analytics SDK's screen name helper under the name the code calls (e): an activity's label.
package n20;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class a0_2 {
    private a0_2() {
    }

    public static String e(Activity activity) {
        try {
            PackageManager pm = activity.getPackageManager();
            CharSequence label = pm.getActivityInfo(activity.getComponentName(), 0).loadLabel(pm);
            return label == null ? null : label.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
