// Stand-in for AndroidX AppCompat's Toolbar (AAR-only): its action menu view (a, holding the presenter t) and its menu
// host (G, holding the menu providers c).
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuView a = new MenuView();
    public final MenuHost G = new MenuHost();

    public static final class MenuView {
        public s.j_2 t;
    }

    public static final class MenuHost {
        @SuppressWarnings("rawtypes")
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }
}
