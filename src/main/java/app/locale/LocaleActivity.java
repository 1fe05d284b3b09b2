/*
 * A base activity that rewrites the locale of its context before attaching it, and keeps itself in
 * a shared activity registry while alive. The mode fixed at construction chooses which
 * ColorSettings locale is applied: mode 0 uses getLocale and any other mode uses
 * getHelpCenterLocale. onCreate adds the activity to AppServices' registry and onDestroy removes
 * it, so each instance stays registered between those two calls.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.config2.ColorSettings;
import app.host.OverlayHostActivity;
import app.messaging3.AppServices;
import androidx.collection.ArraySet;
import localization.LocaleMapper;
import p.m_2;

public abstract class LocaleActivity extends m_2 implements OverlayHostActivity {
    public final int mode;

    public LocaleActivity(int mode) {
        this.mode = mode;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so AppServices and its colorSettings must
        // already be usable when the activity's context is first attached.
        switch(mode) {
        case 0: {
            AppServices app = AppServices.getInstance();
            ColorSettings colorSettings = (ColorSettings) app.colorSettings.get();
            // The configuration is copied before setLocale so the resources of newBase are left
            // unchanged. createConfigurationContext then builds a new context from the copy, and
            // only that context reaches super.attachBaseContext.
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(LocaleMapper.toLocale(colorSettings.getLocale()));
            Context context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context);
            return;
        }
        default: {
            AppServices app = AppServices.getInstance();
            ColorSettings colorSettings = (ColorSettings) app.colorSettings.get();
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(LocaleMapper.toLocale(colorSettings.getHelpCenterLocale()));
            Context context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context);
            return;
        }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch(mode) {
        case 0:
            // super.onCreate runs before registration. Because the registry is an ArraySet, adding
            // the same activity twice still stores it once.
            super.onCreate(savedInstanceState);
            ((ArraySet) AppServices.getInstance().activityRegistry.activities).add(this);
            return;
        default:
            super.onCreate(savedInstanceState);
            ((ArraySet) AppServices.getInstance().activityRegistry.activities).add(this);
            return;
        }
    }

    @Override
    public void onDestroy() {
        switch(mode) {
        case 0:
            // Removal comes after super.onDestroy, so the activity stays registered until its own
            // teardown has finished.
            super.onDestroy();
            ((ArraySet) AppServices.getInstance().activityRegistry.activities).remove(this);
            return;
        default:
            super.onDestroy();
            ((ArraySet) AppServices.getInstance().activityRegistry.activities).remove(this);
            return;
        }
    }
}
