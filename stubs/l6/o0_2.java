// Stand-in for Glance app-widget's options of one insertion (obfuscated name l6.o0_2, AAR-only).
package l6;

public final class o0_2 {
}
