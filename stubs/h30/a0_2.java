// Stand-in for the paywall UI library's renderer of y_2 components and the messenger's top bar (obfuscated name
// h30.a0_2, AAR-only): a draws nothing here; b hands on to the top bar, ValueUtils.renderTitledBanner.
package h30;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(nt.y_2 style, du.f_2 state, a2.q modifier, k1.g0_2 composer, int changed) {
    }

    /**
     * The messenger's top bar (navigation action, title, colours, actions): the app's own messenger top bar,
     * ValueUtils.renderTitledBanner, draws it, with the action's click on the banner's navigation icon (its default
     * icon: the action names none), the title (none: empty), the content colour on the title and the actions.
     */
    @SuppressWarnings("unchecked")
    public static void b(a2.q modifier, t10.d_2 navigation, Object title, long backgroundColor, long contentColor, Object actions,
            k1.g0_2 composer, int changed) {
        // Defaulted: subtitle, its icon, avatars, icon, enabled, subtitle colour, title click (and absent actions).
        int defaults = 4 | 8 | 0x10 | 0x40 | 0x80 | 0x400 | 0x800 | (actions == null ? 0x1000 : 0);
        app.util5.ValueUtils.renderTitledBanner(modifier, title == null ? "" : title.toString(), null, null, null,
                navigation == null ? null : navigation.onClick, null, false, backgroundColor, contentColor, 0L, null,
                (kotlin.jvm.functions.Function3) actions, composer, 0, 0, defaults);
    }
}
