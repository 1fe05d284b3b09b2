// Stand-in for the messaging SDK's link click handler (obfuscated name vx.d_2, AAR-only): s opens the link a view's
// action names; n says whether clicks are handled.
package vx;

import android.view.View;

public interface d_2 {
    void s(View view, String actionId);

    boolean n();
}
