package z00;

import kotlin.jvm.functions.Function0;

/**
 * A survey that failed to load: a the colours it is drawn in, b the string resource of its title and c the retry
 * action its button runs.
 */
public final class m_2 extends o_2 {
    public final app.survey2.s_2 a;
    public final int b;
    public final Function0 c;

    public m_2(app.survey2.s_2 a, int b, Function0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public app.survey2.s_2 a() {
        return a;
    }

    @Override
    public int c() {
        return b;
    }
}
