// Stand-in for AndroidX AppCompat's MenuBuilder (obfuscated name r.m_2, AAR-only): a menu; k() is the root menu it
// belongs to, c(boolean) closes it (no presenters are attached here, so nothing else is told).
package r;

public abstract class m_2 implements android.view.Menu {
    public m_2 k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }
}
