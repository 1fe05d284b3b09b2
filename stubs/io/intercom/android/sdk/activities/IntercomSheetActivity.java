// Stand-in for the messenger SDK's sheet activity (AAR-only): G0 is the web view's pending file chooser callback.
package io.intercom.android.sdk.activities;

import android.app.Activity;
import android.webkit.ValueCallback;

public class IntercomSheetActivity extends Activity {
    public ValueCallback G0;
}
