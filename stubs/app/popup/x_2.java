// Stand-in for AndroidX AppCompat's MenuPresenter.Callback (obfuscated name app.popup.x_2, AAR-only): a menu closed,
// and a sub-menu opened (true when handled).
package app.popup;

public interface x_2 {
    void f(r.m_2 menu, boolean allMenusAreClosing);

    boolean l(r.m_2 subMenu);
}
