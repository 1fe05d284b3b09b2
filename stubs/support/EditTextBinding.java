// Stand-in for AndroidX Emoji2's EditText helper state (AAR-only): the edit text and its watcher.
package support;

import android.widget.EditText;
import emoji.EditTextWatcher;

public final class EditTextBinding {
    public EditText editText;
    public EditTextWatcher textWatcher;
}
