package a10;

import kotlin.jvm.functions.Function2;

/**
 * Composable contents by kind: 1 a survey's top bar, 18 a text field's clear button (shown while there is text; a click empties the text and
 * its flow), 27 a navigation destination's content for its back stack entry.
 */
public final class j0_2 implements Function2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public j0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerArg, Object changedArg) {
        k1.g0_2 composer = (k1.g0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.E()) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                // The survey scaffold's top bar: the author block of the state's top bar (a view model's state holds one),
                // its close button calling first.
                survey.ui2.AuthorHeader.renderAuthorBlock(second instanceof app.survey2.ScreenStateHolder ? ((app.survey2.ScreenStateHolder) second).getTryAgain() : null,
                        (kotlin.jvm.functions.Function0) first, a2.n_2.a, composer, 0);
                return kotlin.Unit.INSTANCE;
            case 18: {
                kotlinx.coroutines.flow.MutableStateFlow<Object> flow = (kotlinx.coroutines.flow.MutableStateFlow<Object>) first;
                k1.y0_2<Object> text = (k1.y0_2<Object>) second;
                if (((String) text.getValue()).length() > 0) {
                    g1.p7_2.k(() -> {
                        text.setValue("");
                        flow.setValue("");
                        return kotlin.Unit.INSTANCE;
                    }, null, true, null, null, (c, f) -> kotlin.Unit.INSTANCE, composer, 0, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27:
                ((z9.l_2) first).g.invoke(second, composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown content kind " + kind);
        }
    }
}
