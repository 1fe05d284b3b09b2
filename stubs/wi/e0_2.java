// Stand-in for a library callback (obfuscated name wi.e0_2, AAR-only) that hands back the value it holds: o returns it.
package wi;

public interface e0_2 {
    Object o();
}
