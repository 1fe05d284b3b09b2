// Stand-in for the purchases SDK's log level setting (obfuscated name cr.o_2, AAR-only): a is the least severe level
// logged.
package cr;

public final class o_2 {
    public static rq.t0_2 a = rq.t0_2.INFO;

    private o_2() {
    }
}
