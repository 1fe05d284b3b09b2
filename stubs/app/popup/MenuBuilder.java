// Stand-in for AndroidX AppCompat's MenuBuilder under the name the popup files use (AAR-only); r.m_2 is the same
// menu the build already has.
package app.popup;

public abstract class MenuBuilder extends r.m_2 {
}
