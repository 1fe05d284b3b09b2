// Stand-in for AndroidX ConstraintLayout (AAR-only): a plain frame; constraints are not applied.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }
}
