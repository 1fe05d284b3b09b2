// Stand-in for AndroidX Fragment's Fragment (AAR-only) under the name the code calls: its manager (n), resources (o),
// id (y), activity (k) and tag (A).
package app.adapter;

import android.content.res.Resources;

import h6.b0_2;

public class x_2 {
    public t0_2 manager;
    public b0_2 activity;
    public int y;
    public String A;

    public t0_2 n() {
        return manager;
    }

    public Resources o() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity.getResources();
    }

    public b0_2 k() {
        return activity;
    }
}
