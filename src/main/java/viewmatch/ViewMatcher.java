package viewmatch;

import android.view.View;

/** Tells whether a view is of one of the matcher's types. */
public interface ViewMatcher {
    boolean isInstanceOfAny(View view);
}
