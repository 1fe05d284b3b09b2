// Stand-in for the purchases SDK's support ticket result (obfuscated name rq.o_2, AAR-only): a whether the ticket was
// created.
package rq;

public final class o_2 {
    public final boolean a;

    public o_2(boolean created) {
        this.a = created;
    }
}
