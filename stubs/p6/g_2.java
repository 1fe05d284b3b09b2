// Stand-in for a Glance layout modifier element (obfuscated name p6.g_2, AAR-only) that a group takes over from its
// children when it has none of its own.
package p6;

public final class g_2 implements j6.h_2 {
}
