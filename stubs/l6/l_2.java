// Stand-in for Glance app-widget's emittable that stands for one view of its own (obfuscated name l6.l_2, AAR-only).
package l6;

public class l_2 extends j6.d_2 {
}
