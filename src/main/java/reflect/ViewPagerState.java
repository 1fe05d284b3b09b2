package reflect;

import app.ui.ModifierScope;

/** A pager's state: whether the user may swipe it, and how far it is scrolled (in pixels). */
public class ViewPagerState implements ModifierScope {
    public boolean userScrollEnabled = true;
    public float scrollOffset;
}
