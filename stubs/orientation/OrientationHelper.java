// Stand-in for AndroidX RecyclerView's OrientationHelper (obfuscated members, AAR-only), along one axis: e and b a
// child's start and end, k where the space after the padding starts, l the space between the paddings.
package orientation;

import android.view.View;

public abstract class OrientationHelper {
    public abstract int e(View child);

    public abstract int b(View child);

    public abstract int k();

    public abstract int l();
}
