package app.intercom.ui;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeProvider;
import app.intercom.theme.Typography;

import kotlin.jvm.functions.Function2;

/**
 * The block a restartable composable leaves to run itself again with the arguments it had; kind 5
 * runs ThemeProvider.ProvideTheme (colors, typography, shapes, content, then both changed masks).
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int changed1;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, Object fourth, int changed, int changed1, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        ThemeProvider.ProvideTheme((LocalConfig) first, (Typography) second, (app.ui4.a8_2) third, (u1.c_2) fourth,
                (k1.g0_2) composer, k1.p_2.F(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
