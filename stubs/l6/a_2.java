// Stand-in for Glance app-widget's click-action modifier element (obfuscated name l6.a_2, AAR-only).
package l6;

public final class a_2 implements j6.h_2 {
}
