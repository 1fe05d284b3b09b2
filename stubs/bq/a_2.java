// Stand-in for the audio record plug-in's permission manager (obfuscated name bq.a_2, AAR-only): the activity it asks
// from (b), and the record-audio permission request whose answer it hands to the waiting callback.
package bq;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.function.Consumer;

public final class a_2 implements io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener {
    private static final int REQUEST = 1001;
    public Activity b;
    private Consumer<Boolean> pending;

    /** Whether the app may record; without it, asks through the activity and answers once the user has. */
    public void a(Context context, Consumer<Boolean> callback) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            callback.accept(true);
        } else if (b == null) {
            callback.accept(false);
        } else {
            pending = callback;
            b.requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, REQUEST);
        }
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST || pending == null) return false;
        Consumer<Boolean> callback = pending;
        pending = null;
        callback.accept(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        return true;
    }
}
