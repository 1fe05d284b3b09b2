// Stand-in for the messenger's notification-builder helper under the name the code calls (androidx.glance.appwidget
// .protobuf.i1_2): a builder with title and text on the given channel, which it creates when needed.
package androidx.glance.appwidget.protobuf;

import android.content.Context;

public final class i1_2 {
    /**
     * The help centre's collections list under the same short name: the view model, the collections shown and the
     * callbacks for a click and for feedback; nothing is drawn.
     */
    public static void a(Object viewModel, java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onClick,
            kotlin.jvm.functions.Function1<?, ?> onFeedback, Object composer, int changed) {
    }

    private i1_2() {
    }

    public static q4.r_2 d(Context context, String title, String body, p00.t_2 channel) {
        channel.ensure(context);
        q4.r_2 builder = new q4.r_2(context, channel.id);
        builder.title = q4.r_2.b(title);
        builder.text = q4.r_2.b(body);
        return builder;
    }
}
