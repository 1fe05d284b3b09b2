// Stand-in for Glance's box emittable (obfuscated name p6.d_2, AAR-only): children in b, its modifier in c.
package p6;

public final class d_2 extends j6.f_2 {
}
