// Stand-in for AndroidX AppCompat's ActionMenuPresenter (obfuscated name s.j_2, AAR-only): its menu c, the callback e
// told of menu events, and whether its overflow menu is showing (i()).
package s;

public class j_2 {
    public r.m_2 c;
    public app.popup.x_2 e;
    public boolean overflowShowing;

    public boolean i() {
        return overflowShowing;
    }
}
