// Stand-in for AppCompat's dialog under the name p.InputDialog (AAR-only): a plain platform dialog.
package p;

import android.app.Dialog;
import android.content.Context;

public class InputDialog extends Dialog {
    public InputDialog(Context context) {
        super(context);
    }
}
