package androidx.glance.appwidget.protobuf;

import android.content.Context;

/**
 * Two of the messenger's own helpers under the short name the code calls: a draws the help centre's collection list, d
 * makes a notification builder.
 */
public final class i1_2 {
    /**
     * The help centre's collection list (its COLLECTIONS route), as the view model (rz.f_2) loaded it: one row for each
     * collection, showing its title, whose id a tap hands to onClick (which opens it), and below a filtered list the
     * browse-all row; a failed load shows its error (its message, and Retry when it can be tried again). The one
     * collection the load opens at once (its effect, sz.q) goes to onOpen. items (the collections asked for) is taken as
     * the route gives it.
     */
    public static void a(Object viewModel, java.util.List<?> items, kotlin.jvm.functions.Function1<Object, ?> onClick,
            kotlin.jvm.functions.Function1<Object, ?> onOpen, Object composer, int changed) {
        kotlinx.coroutines.flow.MutableSharedFlow<Object> effects = ((rz.f_2) viewModel).p;
        // Remembered with the flow: a recomposition of the list starts no second collector.
        if (((k1.g0_2) composer).h(effects)) {
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(effects, (effect, continuation) -> {
            // Taken once: a later composition of the list does not open it again.
            effects.resetReplayCache();
            onOpen.invoke(((sz.q) effect).a);
            return kotlin.Unit.INSTANCE;
        }), k1.p_2.p((k1.g0_2) composer));
        }
        Object state = ((rz.f_2) viewModel).k.getValue();
        if (state instanceof sz.s_2) {
            vl.b5_2.a((az.p_2) ((sz.s_2) state).a, a2.n_2.a, (k1.g0_2) composer, 0);
            return;
        }
        if (!(state instanceof sz.r_2)) {
            return;
        }
        for (Object row : ((sz.r_2) state).a) {
            if (row instanceof sz.m_2) {
                sz.k_2 collection = ((sz.m_2) row).a;
                a2.q clickable = androidx.compose.foundation.b_2.d(a2.n_2.a, false, null, () -> onClick.invoke(collection.a), 15);
                g1.w9_2.d(String.valueOf(collection.b), clickable, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        (k1.g0_2) composer, 0, 0, 0);
            } else if (row instanceof sz.l_2) {
                app.util5.SupportUtils.BrowseHelpTopics(null, (k1.g0_2) composer, 0);
            }
        }
    }

    private i1_2() {
    }

    /** A builder with title and text on the given channel, which it creates when needed. */
    public static q4.r_2 d(Context context, String title, String body, p00.t_2 channel) {
        channel.ensure(context);
        q4.r_2 builder = new q4.r_2(context, channel.id);
        builder.title = q4.r_2.b(title);
        builder.text = q4.r_2.b(body);
        return builder;
    }
}
