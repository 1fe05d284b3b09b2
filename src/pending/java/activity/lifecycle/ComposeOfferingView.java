/*
 * Renders its content by handing p8_2.d a ComposeLambda built from host and a state value. That
 * value is host.state, passed to composer.l0, on the pass where composer.P() returns k1.j_2.a; on
 * any other pass it is whatever composer.P() returned.
 */
package activity.lifecycle;

import android.content.Context;

import app.ui2.ComposeLambda;

import k1.g0_2;
import k1.y0_2;

import app.util5.p8_2;

public final class ComposeOfferingView extends OfferingViewBase {
    public final ListenerHost host;

    public ComposeOfferingView(Context context, ListenerHost host) {
        super(context);
        this.host = host;
    }

    @Override
    public final void a(int changed, g0_2 composer) {

        composer.b0(951143030);
        composer.b0(-704706546);

        Object snapshot = composer.P();
        Object obj = k1.j_2.a;
        if (snapshot == obj) {
            snapshot = this.host.state;
            composer.l0(snapshot);
        }
        y0_2 incompatibleAppDialogCallback = (y0_2) snapshot;
        composer.p(false);
        p8_2.d(
            u1.d_2.d(-1757622246, new ComposeLambda(6, host, incompatibleAppDialogCallback), composer),
            composer,
            6);
        composer.p(false);
    }
}
