// Stand-in for the purchases SDK's paywall activity (AAR-only): w is the request code it is opened with, x wraps a
// paywall result into the result intent (under "paywall_result" when it can travel in an intent, as text otherwise).
package com.revenuecat.purchases.ui.revenuecatui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

public class PaywallActivity extends Activity {
    public static final int w = 3312;

    public static Intent x(Object result) {
        Intent intent = new Intent();
        if (result instanceof Parcelable) {
            intent.putExtra("paywall_result", (Parcelable) result);
        } else if (result instanceof Serializable) {
            intent.putExtra("paywall_result", (Serializable) result);
        } else {
            intent.putExtra("paywall_result", String.valueOf(result));
        }
        return intent;
    }
}
