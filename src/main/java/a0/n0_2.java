/*
 * Wraps one dispatchContent call so that it can be made again: the constructor keeps the seven
 * arguments, and invoke repeats the call with the composer it is handed. The second invoke
 * argument is never read. The changed value is passed on with its lowest bit set, and defaults
 * goes through unchanged.
 */
package a0;

import kotlin.jvm.functions.Function2;

/** The block SupportUtils.dispatchContent leaves to run itself again with the arguments it had. */
public final class n0_2 implements Function2<Object, Object, Object> {
    public final nt.u_2 content;
    public final du.f_2 context;
    public final Function2 placeholderPlugin;
    public final a2.q modifier;
    public final ju.h_2 actions;
    public final int changed;
    public final int defaults;

    public n0_2(nt.u_2 content, du.f_2 context, Function2 placeholderPlugin, a2.q modifier, ju.h_2 actions, int changed,
            int defaults) {
        this.content = content;
        this.context = context;
        this.placeholderPlugin = placeholderPlugin;
        this.modifier = modifier;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer must be a k1.g0_2, or the cast throws. For example, changed 4 becomes 5
        // before it is passed to k1.p_2.F.
        app.util5.SupportUtils.dispatchContent(content, context, placeholderPlugin, modifier, actions, (k1.g0_2) composer,
                k1.p_2.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
