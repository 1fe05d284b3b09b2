// Stand-in for Compose UI window's DialogWrapper (obfuscated name b4.x_2, AAR-only): a platform dialog whose content
// view is a compose layout (h). Cancelling it (back press, or a click outside when the properties allow) calls the
// dismiss request instead of closing it; e updates the request (field e), properties (field f) and layout direction.
package b4;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class x_2 extends Dialog {
    public final Layout h;
    public final UUID i;
    /** The dismiss request (e) and the properties (f) last taken. */
    public Function0 e;
    public v f;
    private Object layoutDirection;
    public final Object j;

    public x_2(Function0 onDismissRequest, v properties, View composeView, Object layoutDirection, Object density,
            UUID id) {
        super(composeView.getContext());
        this.i = id;
        this.j = density;
        this.h = new Layout(getContext());
        setContentView(h);
        e(onDismissRequest, properties, layoutDirection);
    }

    /** Takes the latest dismiss request, properties and layout direction. */
    public void e(Function0 onDismissRequest, v properties, Object layoutDirection) {
        this.e = onDismissRequest;
        this.f = properties;
        this.layoutDirection = layoutDirection;
        setCancelable(properties.a);
        setCanceledOnTouchOutside(properties.b);
    }

    @Override
    public void cancel() {
        e.invoke();
    }

    /** The dialog's compose layout: k holds the content, composed by f under the parent context. */
    public static final class Layout extends FrameLayout {
        public final MutableState<Object> k = SnapshotStateKt.mutableStateOf(null);
        public boolean o;
        private Object parentContext;
        public k1.g0_2 composer;

        public Layout(Context context) {
            super(context);
        }

        public void setParentCompositionContext(Object context) {
            this.parentContext = context;
        }

        /** Composes the content now (again on each call, reading back what the first run remembered). */
        public void f() {
            Object content = k.getValue();
            if (content == null) {
                return;
            }
            if (composer == null) {
                composer = new k1.g0_2();
            }
            composer.a((Function2) content);
        }
    }
}
