// Stand-in for the messenger's notification-builder helper under the name the code calls (androidx.glance.appwidget
// .protobuf.i1_2): a builder with title and text on the given channel, which it creates when needed.
package androidx.glance.appwidget.protobuf;

import android.content.Context;

public final class i1_2 {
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
