package app.util5;

/**
 * The survey's footer: the submit button (label, onClick) over the footer items, each opening through
 * onItemClick. No renderer runs here, so nothing is drawn and nothing is clicked.
 */
public final class r6_2 {
    private r6_2() {
    }

    public static void f(Object modifier, String label, java.util.List items, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onItemClick, app.survey2.s_2 colors, k1.g0_2 composer, int changed,
            int defaults) {
    }
}
