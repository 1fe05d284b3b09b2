// Stand-in for a Glance layout modifier element (obfuscated name p6.f_2, AAR-only) that a view may carry at most once.
package p6;

public final class f_2 implements j6.h_2 {
}
