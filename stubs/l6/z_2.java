// Stand-in for Glance app-widget's translation context (obfuscated name l6.z_2, AAR-only), handed on while a widget's
// emittables become RemoteViews.
package l6;

public final class z_2 {
}
