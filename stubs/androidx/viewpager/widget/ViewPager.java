// Stand-in for AndroidX ViewPager (AAR-only): its scroll state (setScrollState), the page shown (currentItem) and q,
// which ends a scroll at the current page.
package androidx.viewpager.widget;

public class ViewPager extends android.view.ViewGroup {
    public int scrollState;
    public int settles;

    public ViewPager(android.content.Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    private int currentItem;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
    }

    public void q() {
        settles++;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
