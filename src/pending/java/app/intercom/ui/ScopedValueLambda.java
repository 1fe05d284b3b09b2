/*
 * A one-argument function that applies one captured long to a receiver whose type depends on kind,
 * across eight branches. Kinds 0 and 1 call j2.d_2.x with the value, and 2 passes it with
 * EventType.PRIMARY to b6.b_2.e. Kind 3 invokes a holder's callback and resumes its continuation.
 * Kinds 4 to 6 build a draw result, an e1.k0_2 entry on an h3.z_2 scope, and a clickable
 * ContainerView. Any other kind returns the value boxed as a Long.
 */
package app.intercom.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.events.EventType;
import app.graphics.DrawHelpers;
import app.util5.ComposeUtils;
import app.views.ContainerView;

public final class ScopedValueLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long value;

    public ScopedValueLambda(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        long backgroundColor;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                j2.d_2 backdropCanvas = (j2.d_2) receiver;
                backdropCanvas.getClass();
                j2.d_2.x(backdropCanvas, this.value, 0.0f, 0L, 0, 126);
                return unit;
            case 1:
                j2.d_2 imageCanvas = (j2.d_2) receiver;
                imageCanvas.getClass();
                j2.d_2.x(imageCanvas, this.value, 0.0f, 0L, 0, 126);
                return unit;
            case 2:
                ((b6.b_2) receiver).e(EventType.PRIMARY, this.value);
                // Kind 2 returns null where the other receiver-only kinds return Unit.
                return null;
            case 3:
                k1.b_2 holder = (k1.b_2) receiver;
                kotlin.jvm.functions.Function1 onEvent = holder.b;
                // Nothing happens unless both the callback and the continuation are set. A throw
                // from the callback is wrapped in m20.l_2 and passed to resumeWith instead of
                // propagating.
                if (onEvent != null) {
                    s50.m_2 continuation = holder.a;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = onEvent.invoke(this.value);
                        } catch (Throwable t) {
                            result = new m20.l_2(t);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return unit;
            case 4:
                e2.d_2 drawScope = (e2.d_2) receiver;
                // The upper 32 bits of d() are read as float bits, and half of that becomes
                // cornerRadius, so 48.0f gives 24.0f.
                float sizeInt = (float) Float.intBitsToFloat((int) (drawScope.a.d() >> 32));
                float cornerRadius = sizeInt / 2.0f;
                h2.g_2 present = DrawHelpers.drawCachedBitmap(drawScope, cornerRadius);
                h2.n_2 backgroundColor2 = new h2.n_2(this.value, 5);
                return drawScope.b(new f0.i3_2(cornerRadius, present, backgroundColor2, 3));
            case 5:
                h3.z_2 scope = (h3.z_2) receiver;
                h3.y_2 girthRef = e1.l0_2.c;
                e1.j0_2 left = e1.j0_2.Middle;
                t0.c0_2 widthRef = t0.c0_2.Cursor;
                backgroundColor = this.value;
                e1.k0_2 configured = new e1.k0_2(widthRef, backgroundColor, left, true);
                scope.a(girthRef, configured);
                return unit;
            case 6:
                Context context = (Context) receiver;
                context.getClass();
                ContainerView container = new ContainerView(context, true);
                // Both dimensions are -1 (match parent). The container is clickable and focusable,
                // and the tinted image view made from this.value is its only child.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                container.setLayoutParams(params);
                container.setClickable(true);
                container.setFocusable(true);
                View view = ComposeUtils.createTintedImageView(context, this.value, 2131231028);
                container.addView(view);
                return container;
            default:
                return Long.valueOf(this.value);
        }
    }
}
