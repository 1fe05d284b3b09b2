// Stand-in for Compose UI's ComposeView (AAR-only): a plain view group that hosts composed content.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public ComposeView(Context context) {
        super(context);
    }
}
