// Stand-in for Firebase Auth's token listener registry (obfuscated name u0_2, AAR-only): d adds a listener.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public class u0_2 {
    public final List<Object> listeners = new ArrayList<>();

    public void d(Object listener) {
        listeners.add(listener);
    }
}
