package app.util5;

/**
 * The survey's footer: the submit button (its label, running onClick) over the footer items, one row each (its
 * title) opening the item through onItemClick. Each is a clickable text node.
 */
public final class r6_2 {
    private r6_2() {
    }

    public static void f(Object modifier, String label, java.util.List items, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onItemClick, app.survey2.s_2 colors, k1.g0_2 composer, int changed,
            int defaults) {
        a2.q base = modifier instanceof a2.q ? (a2.q) modifier : a2.n_2.a;
        g1.w9_2.d(label, androidx.compose.foundation.b_2.d(base, true, null, onClick, 0), 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 0);
        for (Object item : items) {
            kotlin.jvm.functions.Function0 open = () -> onItemClick.invoke(item);
            g1.w9_2.d(((app.survey2.SurveyAction) item).title, androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, open, 0),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        }
    }
}
