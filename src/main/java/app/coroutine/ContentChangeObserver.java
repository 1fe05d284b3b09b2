package app.coroutine;

import android.database.ContentObserver;
import android.os.Handler;

import app.brightness.BrightnessState;
import app.brightness.ScreenBrightnessTracker;

import device.AppHelper;

/**
 * Content observers by kind. Kind 2 re-reads the screen brightness of a ScreenBrightnessTracker
 * when the setting changes; an unreadable setting leaves the last state in place.
 */
public final class ContentChangeObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    public ContentChangeObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (kind == 2) {
            ScreenBrightnessTracker tracker = (ScreenBrightnessTracker) target;
            int screenBrightness = ((AppHelper) tracker.brightnessSettings).getScreenBrightness();
            if (screenBrightness != Integer.MIN_VALUE) {
                // The same tenths as the tracker's first read.
                tracker.cachedState = new BrightnessState(Math.round(((float) screenBrightness / 255.0f) * 10.0f) / 10.0f);
            }
            return;
        }
        throw new IllegalStateException("Unknown observer kind " + kind);
    }
}
