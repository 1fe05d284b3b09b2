package app.util5;

public final class PathChainSixStep implements ao.d_2 {
    public static final PathChainSixStep INSTANCE = new PathChainSixStep();

    static {
        // Builds a nested chain: ChainStep(1) wrapped with indices 2 through 7, each level under
        // Annotation2.
        u2.l_2.v(u2.l_2.r(Annotation2.class, u2.l_2.s(u2.l_2.r(Annotation2.class, u2.l_2.s(u2.l_2.r(Annotation2.class, u2.l_2.s(u2.l_2.r(Annotation2.class, u2.l_2.s(u2.l_2.r(Annotation2.class, u2.l_2.s(u2.l_2.r(Annotation2.class, u2.l_2.s(u2.l_2.r(Annotation2.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally; it always throws whatever ja.a_2.h returns.
        throw ja.a_2.h(value);
    }
}
