// Stand-in for the purchases SDK's log-intent switch map (obfuscated name cr.i0_2, AAR-only): the case of each intent,
// by ordinal (1 debug, 2 error, 3 warning, 4 info; 6, an error-level case, for a store error).
package cr;

public final class i0_2 {
    public static final int[] $SwitchMap$cr$f0_2 = {1, 2, 3, 4, 6};

    private i0_2() {
    }
}
