package app.intercom.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import io.intercom.android.sdk.models.PoweredBy;

import kotlin.jvm.functions.Function0;

/**
 * Actions by kind. Kind 28 sets the window's status bar icons for the home state (light icons over the content's
 * header, dark ones otherwise); kind 29 opens a link in a browser: the "powered by" line's, or a url given as text.
 */
public final class p0_2 implements Function0<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public p0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            Window window = (Window) first;
            Object state = ((k1.j2_2<?>) second).getValue();
            int flags = window.getDecorView().getSystemUiVisibility();
            if (state instanceof homestate.HomeContentState) {
                flags &= ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 29) {
            Context context = (Context) second;
            String url = first instanceof PoweredBy ? ((PoweredBy) first).getLinkUrl() : (String) first;
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown action kind " + kind);
    }
}
