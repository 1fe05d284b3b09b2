package b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks by kind; kind 23 saves the document once a destination was picked; kind 2 fills a text field's context
 * menu from its selection manager; kind 22 hands a text field's text on when its done key is pressed and clears the focus;
 * kind 16 makes the help article's web view from a context and loads the article's address with its headers.
 */
public final class k_2 implements Function1 {
    private final Function0 onSave;
    private final int kind;
    private final e1.b1_2 selection;
    private final Function1 onValue;
    private final f2.n_2 focus;
    private final k1.y0_2<?> text;
    private String url;
    private java.util.Map<String, String> headers;

    public k_2(Function0 onSave, Object context, String documentName, int kind) {
        this.onSave = onSave;
        this.kind = kind;
        this.selection = null;
        this.onValue = null;
        this.focus = null;
        this.text = null;
    }

    public k_2(e1.b1_2 selection, Object scope, Object context, int kind) {
        this.onSave = null;
        this.kind = kind;
        this.selection = selection;
        this.onValue = null;
        this.focus = null;
        this.text = null;
    }

    public k_2(Function1 onValue, f2.n_2 focus, k1.y0_2<?> text, int kind) {
        this.onSave = null;
        this.kind = kind;
        this.selection = null;
        this.onValue = onValue;
        this.focus = focus;
        this.text = text;
    }

    public k_2(android.app.Activity activity, String url, java.util.Map<String, String> headers, int kind) {
        this.onSave = null;
        this.kind = kind;
        this.selection = null;
        this.onValue = null;
        this.focus = null;
        this.text = null;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 16) {
            android.webkit.WebView view = new android.webkit.WebView((android.content.Context) result);
            view.loadUrl(url, headers);
            return view;
        }
        if (kind == 2) {
            fillMenu((v0.a_2) result);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 22) {
            onValue.invoke(text.getValue());
            f2.n_2.a(focus);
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
