// Stand-in for Compose UI window's dialog side effect (obfuscated name b4.b_2, AAR-only). Kind 0: hands the dialog
// the latest dismiss request, properties and layout direction.
package b4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<Unit> {
    private final x_2 dialog;
    private final Function0 onDismissRequest;
    private final v properties;
    private final Object layoutDirection;
    private final int kind;

    public b_2(x_2 dialog, Function0 onDismissRequest, v properties, Object layoutDirection, int kind) {
        this.dialog = dialog;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        dialog.e(onDismissRequest, properties, layoutDirection);
        return Unit.INSTANCE;
    }
}
