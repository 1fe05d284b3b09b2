package b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks by kind; kind 23 saves the document once a destination was picked; kind 2 fills a text field's context
 * menu from its selection manager.
 */
public final class k_2 implements Function1 {
    private final Function0 onSave;
    private final int kind;
    private final e1.b1_2 selection;

    public k_2(Function0 onSave, Object context, String documentName, int kind) {
        this.onSave = onSave;
        this.kind = kind;
        this.selection = null;
    }

    public k_2(e1.b1_2 selection, Object scope, Object context, int kind) {
        this.onSave = null;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 2) {
            fillMenu((v0.a_2) result);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 23) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        if (result != null) {
            onSave.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Copy (and cut when editable) for a non-empty selection, paste when editable, select all unless all is selected. */
    private void fillMenu(v0.a_2 menu) {
        k3.g_2 text = selection.m();
        long range = selection.v_2 != null ? selection.v_2.a : 0L;
        boolean selected = selection.v_2 != null && k3.p0_2.d(range) > 0;
        if (selected && selection.j()) {
            menu.add("Cut");
        }
        if (selected) {
            menu.add("Copy");
        }
        if (selection.j()) {
            menu.add("Paste");
        }
        if (text != null && k3.p0_2.d(range) != text.b.length()) {
            menu.add("Select all");
        }
    }
}
