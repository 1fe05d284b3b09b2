// Stand-in for the Flutter engine's FlutterView (obfuscated name a0_2): a plain view; l its text input plug-in.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class a0_2 extends FrameLayout implements h0_2 {
    public final TextInput l;

    public a0_2(Context context) {
        super(context);
        this.l = new TextInput((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    /** The text input plug-in: b the input method manager, j the open input connection (null while none). */
    public static final class TextInput {
        public final InputMethodManager b;
        public InputConnection j;

        public TextInput(InputMethodManager b) {
            this.b = b;
        }
    }
}
