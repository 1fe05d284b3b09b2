// Stand-in for Google Play services' LifecycleCallback (AAR-only): a callback that follows a host's create and state saving.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void onCreate(Bundle state) {
    }

    public void onSaveInstanceState(Bundle state) {
    }
}
