// Stand-in for the purchases SDK's log tag helper (obfuscated name rh.p6_2, AAR-only): h ends the prefix with the
// level's name and gives the tag; f joins a prefix, a first number, a separator and a second number.
package rh;

public final class p6_2 {
    private p6_2() {
    }

    public static String f(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    public static String h(rq.t0_2 level, StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }
}
