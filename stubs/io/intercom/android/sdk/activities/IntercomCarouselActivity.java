// Stand-in for the messenger SDK's carousel activity (AAR-only): C is its pager, E(position) shows the screen at a
// position.
package io.intercom.android.sdk.activities;

import android.app.Activity;

public class IntercomCarouselActivity extends Activity {
    public androidx.viewpager.widget.ViewPager C;
    public int shownPosition = -1;

    public void E(int position) {
        shownPosition = position;
    }
}
