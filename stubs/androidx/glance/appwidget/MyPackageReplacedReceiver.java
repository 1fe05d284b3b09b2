// Stand-in for Glance app-widget's package-replaced receiver (androidx.glance.appwidget, AAR-only): only its static
// field a is read.
package androidx.glance.appwidget;

public final class MyPackageReplacedReceiver {
    public static int a;

    private MyPackageReplacedReceiver() {
    }
}
