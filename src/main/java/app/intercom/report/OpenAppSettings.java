/*
 * Hides a dialog and then opens the system settings screen for the running app. The intent uses
 * the application details settings action with a package URI built from the context's own package
 * name, so the screen shown always belongs to this app. Both mode values take the same path and
 * return Unit.
 */
package app.intercom.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import k1.MutableState;

public final class OpenAppSettings implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    public final MutableState dialogVisible;

    public OpenAppSettings(Context context, MutableState dialogVisible, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        Context c;
        switch (this.mode) {
            case 0:
                this.dialogVisible.setValue(Boolean.FALSE);
                c = this.context;
                String packageName = c.getPackageName();
                // Uri.fromParts gives a URI of the form package:<name>, the shape this settings
                // action reads.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
                c.startActivity(intent);
                break;
                
            default:
                this.dialogVisible.setValue(Boolean.FALSE);
                c = this.context;
                packageName = c.getPackageName();
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
                c.startActivity(intent);
                break;
                
        }
        return kotlin.Unit.INSTANCE;
    }
}
