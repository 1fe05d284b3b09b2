// Stand-in for the Flutter engine's InputConnectionAdaptor (obfuscated name c_2): d its editable, e the editor info;
// d(left, extend) moves the cursor one character, e(up, extend) moves it to the start or end of the text.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public class c_2 extends BaseInputConnection {
    public final Editable d;
    public final EditorInfo e;

    public c_2(View view, Editable editable, EditorInfo info) {
        super(view, true);
        this.d = editable;
        this.e = info;
    }

    @Override
    public Editable getEditable() {
        return d;
    }

    public boolean d(boolean left, boolean extend) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        if (start < 0 || end < 0) {
            return false;
        }
        int target = Math.max(0, Math.min(d.length(), end + (left ? -1 : 1)));
        setSelection(extend ? start : target, target);
        return true;
    }

    public boolean e(boolean up, boolean extend) {
        int start = Selection.getSelectionStart(d);
        if (start < 0) {
            return false;
        }
        int target = up ? 0 : d.length();
        setSelection(extend ? start : target, target);
        return true;
    }
}
