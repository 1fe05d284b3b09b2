// Stand-in for Compose UI's Android compose view (obfuscated name app.coroutine.c0_2, AAR-only): I maps a position on
// screen (packed floats) to the local one (it is the view's position calculator); l1 the last hover or move event, m1
// its time; K sends an event (as the action given) to the composition's pointer input: plain, it is only counted.
package app.coroutine;

public abstract class c0_2 extends android.view.ViewGroup {
    public android.view.MotionEvent l1;
    public long m1;
    public int dispatched;

    public c0_2(android.content.Context context) {
        super(context);
    }

    public abstract long I(long positionOnScreen);

    public int K(android.view.MotionEvent event, int action, long eventTime, boolean forceHover) {
        dispatched++;
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
