// Stand-in for the builder of n6.k_2 (obfuscated name n6.a_2, AAR-only).
package n6;

public final class a_2 extends androidx.glance.appwidget.protobuf.u_2<k_2> {
    public a_2() {
        super(new k_2());
    }

    @Override
    protected k_2 copy(k_2 message) {
        return new k_2(message);
    }
}
