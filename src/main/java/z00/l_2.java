package z00;

import java.util.List;

/**
 * What a survey step shows: b its header blocks (as builders), c its questions (d_2), d the items of its footer, e the
 * submit button's text and f the colours it is drawn in (a() as a survey screen state).
 */
public final class l_2 extends app.survey2.r_2 {
    public final List b;
    public final List c;
    public final List d;
    public final app.util5.g6_2 e;
    public final app.survey2.s_2 f;

    public l_2(List b, List c, List d, app.util5.g6_2 e, app.survey2.s_2 f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public app.survey2.s_2 a() {
        return f;
    }
}
