/*
 * Deferred call that, when invoked with a composer and a non-null Integer, calls
 * AiAnswerReport.INSTANCE.SendButton with the stored click callback, modifier, enabled flag and
 * variant. Before that call, changed has bit 1 set and goes through k1.p_2.F.
 */
package app.intercom.report;

public final class PartsBlockLambda2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final a2.q modifier;
    public final boolean enabled;
    public final int variant;
    public final int changed;
    public final int defaults;

    public PartsBlockLambda2(kotlin.jvm.functions.Function0 onClick, a2.q modifier, boolean enabled, int variant, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.variant = variant;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = k1.p_2.F(this.changed | 1);
        AiAnswerReport.INSTANCE.SendButton(this.onClick, this.modifier, this.enabled, this.variant);
        return kotlin.Unit.INSTANCE;
    }
}
