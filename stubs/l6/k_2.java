// Stand-in for a Glance app-widget modifier element (obfuscated name l6.k_2, AAR-only) that, like p6.e_2 and p6.g_2,
// sizes the view it is on.
package l6;

public final class k_2 implements j6.h_2 {
}
