package inputs;

import android.view.View;
import android.widget.EditText;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Remembers the text fields it was shown, once each. */
public class TextInputWatcher {
    public final Set<EditText> tracked = Collections.newSetFromMap(new WeakHashMap<>());

    public void track(View view) {
        tracked.add((EditText) view);
    }
}
