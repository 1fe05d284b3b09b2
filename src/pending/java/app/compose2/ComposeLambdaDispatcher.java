/*
 * Repeats one of five drawing calls on a given composer, using one stored object and two int
 * values. Kinds 0 to 3 treat the stored object as a modifier. They pass k1.p_2.F(changedBits | 1)
 * and defaultBits to AttributesSerializer.b, gt.d_2.a, vl.q.c or r5_2.e. Any other kind casts the
 * object to a30.a_2 and calls vl.s_2.b.
 */
package app.compose2;

import app.util5.r5_2;

public final class ComposeLambdaDispatcher implements a30.p_2 {
    public final int kind;
    public final int changedBits;
    public final Object modifier;
    public final int defaultBits;


    /**
     * Any kind other than 0 to 3 given here reaches the default branch, which casts the stored
     * modifier to a30.a_2.
     */
    public ComposeLambdaDispatcher(a2.q modifier2, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.modifier = modifier2;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Always sets kind 4 and keeps onClick in the modifier field, which only the default branch
     * reads back as a30.a_2. idx is not stored.
     */
    public ComposeLambdaDispatcher(int changedBits, a30.a_2 onClick, int idx, int defaultBits) {
        this.kind = 4;
        this.changedBits = changedBits;
        this.modifier = onClick;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        int changed;
        switch (this.kind) {
            case 0:
                a2.q mod0 = (a2.q) this.modifier;
                k1.g0_2 composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                changed = k1.p_2.F(this.changedBits | 1);
                AttributesSerializer.b(changed, this.defaultBits, mod0, composer2);
                break;
            case 1:
                mod0 = (a2.q) this.modifier;
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                changed = k1.p_2.F(this.changedBits | 1);
                gt.d_2.a(changed, this.defaultBits, mod0, composer2);
                break;
            case 2:
                mod0 = (a2.q) this.modifier;
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                changed = k1.p_2.F(this.changedBits | 1);
                vl.q.c(changed, this.defaultBits, mod0, composer2);
                break;
            case 3:
                mod0 = (a2.q) this.modifier;
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                int changedPreview = k1.p_2.F(this.changedBits | 1);
                r5_2.e(changedPreview, this.defaultBits, mod0, composer2);
                break;
            // Here changedBits is passed unchanged as the first argument, and the change value
            // comes from k1.p_2.F(1) alone. Kinds 0 to 3 instead OR 1 into changedBits.
            default:
                a30.a_2 onClick = (a30.a_2) this.modifier;
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                changed = k1.p_2.F(1);
                vl.s_2.b(this.changedBits, onClick, composer2, changed, this.defaultBits);
                break;
        }
        return m20.a0_2.a;
    }
}
