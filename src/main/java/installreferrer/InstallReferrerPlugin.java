package installreferrer;

import android.content.Context;
import android.content.SharedPreferences;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Starts reading the install referrer once per run, while it is still pending (until an answer was stored), into the
 * app events preferences where the referrer is read back under "install_referrer". It declares no channel.
 */
public final class InstallReferrerPlugin implements FlutterPlugin {
    static final String PREFERENCES = "com.facebook.sdk.appEventPreferences";

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (prefs.getBoolean("ixtalia_install_referrer_pending", true) && InstallReferrerTracker.started.compareAndSet(false, true)) {
            InstallReferrerTracker.connect(context, prefs, 1);
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
